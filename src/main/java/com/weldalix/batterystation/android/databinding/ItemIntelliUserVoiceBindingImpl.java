/*
 * Fills a voice-message chat row from a ChatListBean. The message goes into tvSendOutVoice, which
 * is hidden when the message equals the text_intelli_default_send_text string. The duration is
 * formatted through text_intelli_duration into tvVoiceLong. setChatBean, or setVariable with id 1,
 * sets a bit in mDirtyFlags and requests a rebind. executeBindings then snapshots the bits, reads
 * the bean once and writes the text, visibility and duration.
 */
package com.weldalix.batterystation.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.weldalix.batterystation.android.R;
import com.weldalix.batterystation.android.intelligentservice.ChatListBean;

public class ItemIntelliUserVoiceBindingImpl extends ItemIntelliUserVoiceBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views with no binding expression are located by id and given slots 3 to 5, which the
        // constructor casts into the inherited fields.
        sViewsWithIds.put(R.id.clSendOutContent, 3);
        sViewsWithIds.put(R.id.ivVoiceAnimation, 4);
        sViewsWithIds.put(R.id.vLine1, 5);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public ItemIntelliUserVoiceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemIntelliUserVoiceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from field order: slot 2 is tvSendOutVoice and slot 1 is tvVoiceLong.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[3]
            , (ImageView) bindings[4]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            , (View) bindings[5]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvSendOutVoice.setTag(null);
        this.tvVoiceLong.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 lies inside the 0x3 mask, so the first pass after construction writes all
                // three view properties even with a null bean.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // variable id of chatBean
        if (1 == variableId) {
            setChatBean((ChatListBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setChatBean(@Nullable ChatListBean ChatBean) {
        this.mChatBean = ChatBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock so a bean set during the pass marks new bits and
            // triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ChatListBean chatBean = mChatBean;
        String chatBeanMessage = null;
        int chatBeanDurationInt = 0;
        boolean chatBeanMessageEqualsTvSendOutVoiceResourcesGetStringRStringTextIntelliDefaultSendText = false;
        String tvVoiceLongAndroidStringTextIntelliDuration = null;
        String tvSendOutVoiceResourcesGetStringRStringTextIntelliDefaultSendText = null;

        if ((dirtyFlags & 0x3L) != 0) {



                if (chatBean != null) {
                    // read chatBean.Message
                    chatBeanMessage = chatBean.getMessage();
                    // read chatBean.DurationInt
                    chatBeanDurationInt = chatBean.getDurationInt();
                }
                // The resource string is fetched only for a non-null message, so a null bean or a
                // null message leaves the equality false and the text visible.
                if (chatBeanMessage != null) {
                    // read tvSendOutVoice.getResources().getString(R.string.text_intelli_default_send_text)
                    tvSendOutVoiceResourcesGetStringRStringTextIntelliDefaultSendText = tvSendOutVoice.getResources().getString(R.string.text_intelli_default_send_text);

                    // read chatBean.Message.equals(tvSendOutVoice.getResources().getString(R.string.text_intelli_default_send_text))
                    chatBeanMessageEqualsTvSendOutVoiceResourcesGetStringRStringTextIntelliDefaultSendText = chatBeanMessage.equals(tvSendOutVoiceResourcesGetStringRStringTextIntelliDefaultSendText);
                }
                if((dirtyFlags & 0x3L) != 0) {
                    // Local bits 0x8 and 0x4 record which side of the visibility choice was taken,
                    // as listed in the flag mapping.
                    if(chatBeanMessageEqualsTvSendOutVoiceResourcesGetStringRStringTextIntelliDefaultSendText) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }


                // read tvVoiceLong.getResources().getString(R.string.text_intelli_duration)
                tvVoiceLongAndroidStringTextIntelliDuration = tvVoiceLong.getResources().getString(R.string.text_intelli_duration);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.tvSendOutVoice, chatBeanMessage);
            // Example: a message equal to the default-send string gives View.GONE; any other
            // message, or null, gives View.VISIBLE.
            this.tvSendOutVoice.setVisibility(((chatBeanMessageEqualsTvSendOutVoiceResourcesGetStringRStringTextIntelliDefaultSendText) ? View.GONE : View.VISIBLE));
            // Example: with getDurationInt returning 5, the format resource receives the int 5; a
            // null bean formats 0.
            String s1 = String.format(tvVoiceLongAndroidStringTextIntelliDuration, chatBeanDurationInt)
            ;
            TextViewBindingAdapter.setText(this.tvVoiceLong, s1);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): chatBean
        flag 1 (0x2L): null
        flag 2 (0x4L): chatBean.Message.equals(tvSendOutVoice.getResources().getString(R.string.text_intelli_default_send_text))?View.GONE:View.VISIBLE
        flag 3 (0x8L): chatBean.Message.equals(tvSendOutVoice.getResources().getString(R.string.text_intelli_default_send_text))?View.GONE:View.VISIBLE
    flag mapping end*/
}
