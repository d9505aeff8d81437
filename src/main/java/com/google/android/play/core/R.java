package com.google.android.play.core;

public final class R {
  private R() {}

  public static final class style {
    public static final int Theme_PlayCore_Transparent = 0x7f100111;

    private style() {}
  }
}
