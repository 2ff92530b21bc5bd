/*
 * Shows the welcome layout when the activity is created; the class has no other behaviour.
 */
package ralnonex.ralnonex.SplashScreen;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import ralnonex.ralnonex.R;

public class SplashWelcomeScreen extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_welcome_screen);
    }
}
