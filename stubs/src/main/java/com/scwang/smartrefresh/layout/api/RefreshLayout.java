// Stand-in for SmartRefreshLayout 1.0.x (com.scwang.smartrefresh.layout.api.RefreshLayout):
// the layout handed to the refresh / load-more listeners. Written from the app's calls only.
package com.scwang.smartrefresh.layout.api;

/**
 * Declares only the four finish calls, while the library's RefreshLayout also has setters and
 * calls such as autoRefresh.
 */
public interface RefreshLayout {

    /** Ends a running refresh now. */
    RefreshLayout finishRefresh();

    /** Ends a running refresh after the given delay in milliseconds (0 = now). */
    RefreshLayout finishRefresh(int delayed);

    /** Ends a running load-more now. */
    RefreshLayout finishLoadmore();

    /** Ends a running load-more after the given delay in milliseconds (0 = now). */
    RefreshLayout finishLoadmore(int delayed);
}
