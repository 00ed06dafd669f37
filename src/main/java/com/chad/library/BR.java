/*
 * Gives each name a distinct int id. The ids run from 0 to 24 with no gaps, with _all first and
 * the other names following in alphabetical order. The class holds only these constants and has no
 * methods.
 */
package com.chad.library;

public class BR {
  /**
   * Each value is a compile-time constant, so code that reads it compiles the number in directly,
   * and changing a value here needs that code rebuilt too.
   */
  public static final int _all = 0;

  public static final int availableBoolean = 1;

  public static final int checkAllProduct = 2;

  public static final int couponShow = 3;

  public static final int couponStatus = 4;

  public static final int couponText = 5;

  public static final int couponTitle = 6;

  public static final int couponTitleName = 7;

  public static final int data = 8;

  public static final int editProduct = 9;

  public static final int goneLine = 10;

  public static final int layoutHeight = 11;

  public static final int liveDto = 12;

  public static final int locationBean = 13;

  public static final int manageBean = 14;

  public static final int payMode = 15;

  public static final int product = 16;

  public static final int recordsDto = 17;

  public static final int refundBoolean = 18;

  public static final int resultBoolean = 19;

  public static final int resultString = 20;

  public static final int sessionBean = 21;

  public static final int statusString = 22;

  public static final int toadySessionTime = 23;

  /**
   * viewModel has the highest id, 24, so there are 25 ids in all.
   */
  public static final int viewModel = 24;
}
