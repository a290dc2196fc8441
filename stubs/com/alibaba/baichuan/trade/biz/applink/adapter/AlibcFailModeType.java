// Stand-in for Alibaba Baichuan's fallback modes (the one the code names).
package com.alibaba.baichuan.trade.biz.applink.adapter;

public enum AlibcFailModeType {
    AlibcNativeFailModeJumpH5
}
