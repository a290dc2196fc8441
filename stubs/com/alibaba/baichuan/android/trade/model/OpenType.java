// Stand-in for Alibaba Baichuan's open types (the one the code names).
package com.alibaba.baichuan.android.trade.model;

public enum OpenType {
    Native
}
