package com.jaldeza.cqcom.mvp.model.entry;

/** Alipay order answer (kept by the pay screens, not read yet). */
public class ZFBResn {
}
