/*
 * Only inflates the tuition request layout; setupViews adds no behaviour, so the screen is
 * whatever that layout defines.
 */
package com.oz.hometution;

import com.oz.base.BaseFragment;
import com.oz.ioe.R;

public class TuitionRequestFragment extends BaseFragment {
    @Override
    public void setupViews() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_tution_request;
    }
}
