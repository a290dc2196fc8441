// Stand-in for Alibaba Baichuan's trade result (never produced: the trade stand-in always fails).
package com.alibaba.baichuan.trade.biz.context;

public class AlibcTradeResult {
}
