// Stand-in for Fragmentation's SupportFragment, over androidx Fragment: keeps its host activity in _mActivity.
package me.yokeyword.fragmentation;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

public class SupportFragment extends Fragment {
    protected FragmentActivity _mActivity;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Unlike Fragmentation, hosts needn't implement ISupportActivity here.
        _mActivity = (FragmentActivity) context;
    }
}
