/*
 * Four int constants whose values equal the numbers in their own names; never instantiated.
 */
package app.res;

public final class ResIds {
  public static final int RES_2131755014 = 2131755014;
  public static final int RES_2131755340 = 2131755340;
  public static final int RES_2131755352 = 2131755352;
  public static final int RES_2131755353 = 2131755353;

  private ResIds() {
  }
}
