// Stand-in for Play Services ads' NativeAd (assets of a loaded native ad; none is ever loaded).
package app.ads;

import app.collage.ui.o2_2;

public abstract class c_2 {
    /** advertiser */
    public abstract String a();
    /** body */
    public abstract String b();
    /** call to action */
    public abstract String c();
    /** headline */
    public abstract String d();
    /** media content */
    public abstract o2_2 e();
    /** star rating */
    public abstract Double f();
    /** store */
    public abstract String g();
}
