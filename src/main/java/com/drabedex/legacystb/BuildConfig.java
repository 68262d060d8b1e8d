package com.drabedex.legacystb;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String APPLICATION_ID = "com.supaapp.drabedex";
  public static final String BUILD_TYPE = "multi";
  public static final String FLAVOR = "";
  public static final int VERSION_CODE = 1;
  public static final String VERSION_NAME = "1.4";
  public static final String TYPE = "MultiAuth";
}
