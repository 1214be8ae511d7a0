/*
 * Inflates the welcome onboarding page and forwards taps on its continue button to a callback set
 * by whoever created it.
 */
package com.torsavio.dreamcatcher.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import res.Ids;
import res.Layouts;

public final class OnBoardingFragmentWelcome extends Fragment {

    /**
     * Null until setOnContinue is called; OnBoardingFragment sets it to an action that moves the
     * pager to page 1.
     */
    private Function0 onContinue;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(Layouts.fragment_on_boarding_welcome, container, false);
        root.<Button>findViewById(Ids.button_continue).setOnClickListener(this::onButtonClick);
        return root;
    }

    // region public

    public void setOnContinue(Function0 onNext) {
        this.onContinue = onNext;
    }

    // endregion public

    // region private

    private void onButtonClick(final View view) {
        // If no callback has been set, the tap is ignored rather than throwing.
        if (onContinue != null) {
            onContinue.invoke();
        }
    }

    // endregion private
}
