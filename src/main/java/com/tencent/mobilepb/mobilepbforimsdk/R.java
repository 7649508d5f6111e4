package com.tencent.mobilepb.mobilepbforimsdk;

public final class R {
  private R() {}

  public static final class string {
    public static final int app_name = 0x7f11003f;

    private string() {}
  }
}
