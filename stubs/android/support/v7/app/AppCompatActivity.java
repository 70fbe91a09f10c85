// Stand-in for the old support library's AppCompatActivity, which uCrop 2.2.0's UCropActivity
// extends and which no reachable registry serves; not the real class. It only lets UCrop.getIntent
// name UCropActivity: the runs play uCrop's crop screen themselves.
package android.support.v7.app;

public class AppCompatActivity extends android.app.Activity {
}
