/*
 * Binds the list_item_ai_chat_left layout, a FrameLayout root holding two text views, a divider
 * view, the LinearLayoutCompat llFunc and three image views. inflate creates the tree and bind
 * resolves the seven child views by id, throwing on the first one absent, so every public field is
 * non-null in a built binding.
 */
package com.talrator.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talrator.chat.R;

public final class ListItemAiChatLeftBinding implements ViewBinding {
    private final FrameLayout rootView;
    public final View divider;
    public final AppCompatImageView ivFunc1;
    public final AppCompatImageView ivFunc2;
    public final AppCompatImageView ivFunc3;
    public final LinearLayoutCompat llFunc;
    public final AppCompatTextView tvChatLeft;
    public final AppCompatTextView tvTitle;

    private ListItemAiChatLeftBinding(FrameLayout rootView, View divider, AppCompatImageView ivFunc1,
            AppCompatImageView ivFunc2, AppCompatImageView ivFunc3, LinearLayoutCompat llFunc,
            AppCompatTextView tvChatLeft, AppCompatTextView tvTitle) {
        this.rootView = rootView;
        this.divider = divider;
        this.ivFunc1 = ivFunc1;
        this.ivFunc2 = ivFunc2;
        this.ivFunc3 = ivFunc3;
        this.llFunc = llFunc;
        this.tvChatLeft = tvChatLeft;
        this.tvTitle = tvTitle;
    }

    @Override
    public FrameLayout getRoot() {
        return this.rootView;
    }

    public static ListItemAiChatLeftBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ListItemAiChatLeftBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout params for the row; attachToRoot stays false so v is the row
        // itself, which bind needs. A RecyclerView adds its item views itself, so a caller passing
        // one as parent must pass false for attachToParent.
        View v = inflater.inflate(R.layout.list_item_ai_chat_left, parent, false);
        if (attachToParent) {
            parent.addView(v);
        }
        return bind(v);
    }

    public static ListItemAiChatLeftBinding bind(View rootView) {
        // id tracks the current lookup, so the throw below reports the first view not found; e.g.
        // with divider and ivFunc1 present but ivFunc2 absent, the message carries ivFunc2's
        // resource name.
        int id = R.id.divider;
        View divider = ViewBindings.findChildViewById(rootView, id);
        if (divider != null) {
            id = R.id.ivFunc1;
            AppCompatImageView ivFunc1 = ViewBindings.findChildViewById(rootView, id);
            if (ivFunc1 != null) {
                id = R.id.ivFunc2;
                AppCompatImageView ivFunc2 = ViewBindings.findChildViewById(rootView, id);
                if (ivFunc2 != null) {
                    id = R.id.ivFunc3;
                    AppCompatImageView ivFunc3 = ViewBindings.findChildViewById(rootView, id);
                    if (ivFunc3 != null) {
                        id = R.id.llFunc;
                        // Lookups run in this fixed order; if several views are missing, only the
                        // earliest, such as llFunc before tvChatLeft, is reported.
                        LinearLayoutCompat llFunc = ViewBindings.findChildViewById(rootView, id);
                        if (llFunc != null) {
                            id = R.id.tvChatLeft;
                            AppCompatTextView tvChatLeft = ViewBindings.findChildViewById(rootView, id);
                            if (tvChatLeft != null) {
                                id = R.id.tvTitle;
                                AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
                                if (tvTitle != null) {
                                    // The FrameLayout cast applies to the root itself; a root of
                                    // another type throws ClassCastException even when all seven
                                    // children were found.
                                    return new ListItemAiChatLeftBinding((FrameLayout) rootView, divider, ivFunc1,
                                            ivFunc2, ivFunc3, llFunc, tvChatLeft, tvTitle);
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException(
                "Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
