package com.obbenex.moge.biz;

/** 业务模块资源索引 R。 */
public final class R {
  private R() {}
}
