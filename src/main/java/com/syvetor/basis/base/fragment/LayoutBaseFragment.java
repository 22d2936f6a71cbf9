/*
 * Empty Fragment subtype; main-business factories and callbacks pass fragments as this type.
 */
package com.syvetor.basis.base.fragment;

import androidx.fragment.app.Fragment;

public class LayoutBaseFragment extends Fragment {
}
