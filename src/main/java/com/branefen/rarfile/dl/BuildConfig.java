package com.branefen.rarfile.dl;

public final class BuildConfig {
  public static final String APPLICATION_ID = "com.branefen.rarfile.dl";

  public static final String BUILD_TYPE = "release";

  public static final String B_U = "http://127.0.0.1:8089/";

  public static final boolean DEBUG = false;

  public static final String KII = "";

  public static final String V = "";

  public static final int VERSION_CODE = 4;

  public static final String VERSION_NAME = "1.0.4";

  public static final String certComodoCa = "";

  public static final String certComodoCom = "";

  public static final String certComodoIntermediate = "";

  public static final String domainCom = "";
}
