/*
 * Binds the list_item_ai_chat_right layout: a FrameLayout root with a single text view,
 * tvChatRight. inflate builds the tree and passes its root to bind, which looks the text view up
 * and fails if it is absent.
 */
package com.talrator.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talrator.chat.R;

public final class ListItemAiChatRightBinding implements ViewBinding {
    private final FrameLayout rootView;
    public final AppCompatTextView tvChatRight;

    private ListItemAiChatRightBinding(FrameLayout rootView, AppCompatTextView tvChatRight) {
        this.rootView = rootView;
        this.tvChatRight = tvChatRight;
    }

    @Override
    public FrameLayout getRoot() {
        return this.rootView;
    }

    public static ListItemAiChatRightBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ListItemAiChatRightBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View v = inflater.inflate(R.layout.list_item_ai_chat_right, parent, false);
        if (attachToParent) {
            parent.addView(v);
        }
        return bind(v);
    }

    public static ListItemAiChatRightBinding bind(View rootView) {
        int id = R.id.tvChatRight;
        AppCompatTextView tvChatRight = ViewBindings.findChildViewById(rootView, id);
        // A missing tvChatRight raises NullPointerException carrying the view's resource name from
        // getResourceName, so no binding with a null field can exist.
        if (tvChatRight == null) {
            throw new NullPointerException(
                    "Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        // The root must be a FrameLayout, or this cast throws ClassCastException.
        return new ListItemAiChatRightBinding((FrameLayout) rootView, tvChatRight);
    }
}
