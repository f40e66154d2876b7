// Stand-in for Fragmentation's SupportActivity, over androidx FragmentActivity: back presses go to onBackPressedSupport.
package me.yokeyword.fragmentation;

import androidx.fragment.app.FragmentActivity;

public class SupportActivity extends FragmentActivity {

    @Override
    public void onBackPressed() {
        // Fragments never see the press first, unlike in Fragmentation.
        onBackPressedSupport();
    }

    /** Pops the fragment back stack if it has entries, otherwise finishes the activity. */
    public void onBackPressedSupport() {
        super.onBackPressed();
    }
}
