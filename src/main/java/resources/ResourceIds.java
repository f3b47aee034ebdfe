/*
 * Holds four fixed integer resource identifiers as compile-time constants, which are inlined
 * wherever they are used.
 */
package resources;

public final class ResourceIds {
    public static final int firstResourceId = 2131951623;
    public static final int secondResourceId = 2131952010;
    public static final int thirdResourceId = 2131952022;
    public static final int fourthResourceId = 2131952023;
}
