/*
 * Captures a fragment, an index and a URL, and calls the fragment's loadStateImage with them when
 * run, so the load can be deferred until the runnable is executed.
 */
package app.redeem.ui;

import java.net.URL;

public final class UrlLoadRunnable implements Runnable {
    public final WeekTaskFragment fragment;
    public final int index;
    public final URL url;

    public UrlLoadRunnable(WeekTaskFragment weekTaskFragment, int index, URL url) {
        this.fragment = weekTaskFragment;
        this.index = index;
        this.url = url;
    }

    @Override // java.lang.Runnable
    public final void run() {
        WeekTaskFragment weekTaskFragment = this.fragment;
        int index = this.index;
        URL url = this.url;
        weekTaskFragment.loadStateImage(index, url);
    }
}
