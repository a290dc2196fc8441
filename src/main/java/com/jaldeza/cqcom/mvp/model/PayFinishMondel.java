package com.jaldeza.cqcom.mvp.model;

import java.io.Serializable;

/**
 * Answer of a finished payment; its ret data travels to the pay-finish screen as the
 * "payFinishMondel" extra.
 */
public class PayFinishMondel {

    public static class RetDataBean implements Serializable {
    }
}
