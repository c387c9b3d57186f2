/*
 * Gives typed access to the activity_ai_chat layout, whose root is a FrameLayout: inflate builds
 * the view tree and hands its root to bind, which wraps it without any child lookups.
 */
package com.talrator.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import com.talrator.chat.R;

public final class ActivityAiChatBinding implements ViewBinding {
    private final FrameLayout rootView;
    public final FrameLayout frameContainer;

    private ActivityAiChatBinding(FrameLayout rootView, FrameLayout frameContainer) {
        this.rootView = rootView;
        this.frameContainer = frameContainer;
    }

    @Override
    public FrameLayout getRoot() {
        return this.rootView;
    }

    public static ActivityAiChatBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityAiChatBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.activity_ai_chat, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static ActivityAiChatBinding bind(View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // rootView must be a FrameLayout; a root of any other view type throws ClassCastException
        // here.
        FrameLayout layout = (FrameLayout) rootView;
        // The root doubles as frameContainer, so both fields hold the same object and no child
        // lookup is needed.
        return new ActivityAiChatBinding(layout, layout);
    }
}
