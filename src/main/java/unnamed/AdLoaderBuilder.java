/*
 * Adds only a public constructor that passes the v01 delegate to v01.a.
 */
package unnamed;

import ads_mobile_sdk.v01;

public final class AdLoaderBuilder extends v01.a {
    public AdLoaderBuilder(v01 delegate) {
        super(delegate);
    }
}
