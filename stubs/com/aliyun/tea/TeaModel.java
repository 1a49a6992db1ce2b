package com.aliyun.tea;

/**
 * Stand-in for the Tea SDK's model base class, which no registry here serves. StatisticOp extends
 * it and calls none of its members, so it holds none.
 */
public class TeaModel {
}
