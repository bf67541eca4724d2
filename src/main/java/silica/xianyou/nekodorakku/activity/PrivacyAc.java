/*
 * Shows the ac_privacy layout inside a BaseActivity. The test expects the layout's first text to
 * read the privacy string resource.
 */
package silica.xianyou.nekodorakku.activity;

import android.os.Bundle;

import silica.xianyou.nekodorakku.R;
import silica.xianyou.nekodorakku.base.BaseActivity;

public class PrivacyAc extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ac_privacy);
    }
}
