// Stand-in for the support library's activity base that Preferences extends: the same as d.
package android.support.v7.app;

public class b extends d {
}
