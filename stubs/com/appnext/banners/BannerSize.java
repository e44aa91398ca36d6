// Stand-in (stubs/) for the Appnext SDK, which cannot be reached from here. It behaves as a
// network with no ad to serve, and shows nothing.
package com.appnext.banners;

public enum BannerSize {
    BANNER
}
