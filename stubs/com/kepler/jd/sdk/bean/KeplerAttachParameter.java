// Stand-in for JD Kepler's extra page parameters (the code sets none).
package com.kepler.jd.sdk.bean;

public class KeplerAttachParameter {
}
