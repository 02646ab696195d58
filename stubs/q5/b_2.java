// Stand-in for Firebase Crashlytics' Settings under the R8 name app.bridge.AdapterHolder's then() tests for null; no member is read.
package q5;

public class b_2 {
}
