/*
 * Shows a chat transcript in a RecyclerView, picking one of five data-bound row layouts from each
 * item's type code. Every row binds its ChatListBean to the one binding variable given at
 * construction. The hot-questions card holds a nested vertical list of ChatHeadListBean entries,
 * taken from the head list set by the two-argument addData and handed to both new and reused
 * cards. Clicks on voice rows and on question entries go to a MyItemClickListener, which holders
 * capture in their constructors, so it must be set before those rows are created.
 */
package com.weldalix.batterystation.android.intelligentservice;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.weldalix.batterystation.android.R;

import java.util.List;

public class ChatListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * The caller's list object is kept, not copied, and the addData methods append to that same
     * list.
     */
    private List<ChatListBean> list;
    private LayoutInflater inflater;
    /**
     * Binding variable id used for every row type, so all five layouts must declare a variable
     * with this id.
     */
    private int variableId;
    private Context context;
    /**
     * Read only when a holder is constructed; replacing it later does not reach holders that
     * already exist.
     */
    private MyItemClickListener mItemClickListener;
    /**
     * Stays null until the two-argument addData supplies a head list.
     */
    private List<ChatHeadListBean> mChatHeadlist;

    public ChatListAdapter(Context context, List<ChatListBean> list, int variableId) {
        this.inflater = LayoutInflater.from(context);
        this.list = list;
        this.context = context;
        this.variableId = variableId;
    }


    @Override
    public int getItemViewType(int position) {
        // The row's view type is the bean's own type code, which onCreateViewHolder maps to a
        // layout.
        if (list.get(position) != null) {
            return list.get(position).getType();
        } else {
            return super.getItemViewType(position);
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // 1 = 用户文字, 5 = 用户语音, 9 = 热门问题, 6 = 客服语音, 3 = 客服文字
        if (viewType == 1) {
            // Each branch inflates through DataBindingUtil and stores the binding on the holder,
            // because onBindViewHolder reaches the row only through getBinding.
            ViewDataBinding userInputBinding = DataBindingUtil.inflate(inflater, R.layout.item_intelli_user_text, parent, false);
            ViewHolderSendOutText viewHolderSendOutText = new ViewHolderSendOutText(userInputBinding.getRoot());
            viewHolderSendOutText.setBinding(userInputBinding);
            return viewHolderSendOutText;
        } else if (viewType == 5) {
            ViewDataBinding userInputBinding = DataBindingUtil.inflate(inflater, R.layout.item_intelli_user_voice, parent, false);
            // Voice holders attach their click handler in the constructor; if the listener is
            // null, clicks are ignored.
            ViewHolderSendOutVoice viewHolderSendOutVoice = new ViewHolderSendOutVoice(userInputBinding.getRoot(), mItemClickListener);
            viewHolderSendOutVoice.setBinding(userInputBinding);
            return viewHolderSendOutVoice;

        } else if (viewType == 9) {
            // The listener must be non-null by now, because the card's constructor calls
            // onItemChatHeadEyes on it without a check.
            ViewDataBinding serviceBinding = DataBindingUtil.inflate(inflater, R.layout.item_intelli_service_head_new, parent, false);
            // mChatHeadlist is passed in when the holder is created; onBindViewHolder hands the
            // current list to holders that are reused.
            ViewHolderReceiveHeadQuestionNew viewHolderReceiveHeadQuestionNew = new ViewHolderReceiveHeadQuestionNew(serviceBinding.getRoot(), mChatHeadlist, mItemClickListener);
            viewHolderReceiveHeadQuestionNew.setBinding(serviceBinding);
            return viewHolderReceiveHeadQuestionNew;
        } else if (viewType == 6) {
            ViewDataBinding userInputBinding = DataBindingUtil.inflate(inflater, R.layout.item_intelli_service_voice, parent, false);
            ViewHolderReceiveVoice viewHolderReceiveVoice = new ViewHolderReceiveVoice(userInputBinding.getRoot(), mItemClickListener);
            viewHolderReceiveVoice.setBinding(userInputBinding);
            return viewHolderReceiveVoice;
        } else if (viewType == 3) {
            ViewDataBinding serviceBinding = DataBindingUtil.inflate(inflater, R.layout.item_intelli_service_text, parent, false);
            ViewHolderReceiveText viewHolderReceiveRequestLenderText = new ViewHolderReceiveText(serviceBinding.getRoot());
            viewHolderReceiveRequestLenderText.setBinding(serviceBinding);
            return viewHolderReceiveRequestLenderText;
        } else {
            return null;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int pos) {
        // Dispatch is by holder class, not view type. executePendingBindings applies the new item
        // now instead of on the next frame, so a recycled row never shows the previous item's
        // data.
        if (holder instanceof ViewHolderSendOutText) {
            ((ViewHolderSendOutText) holder).getBinding().setVariable(variableId, list.get(pos));
            ((ViewHolderSendOutText) holder).getBinding().executePendingBindings();
        } else if (holder instanceof ViewHolderSendOutVoice) {
            ((ViewHolderSendOutVoice) holder).getBinding().setVariable(variableId, list.get(pos));
            ((ViewHolderSendOutVoice) holder).getBinding().executePendingBindings();
        } else if (holder instanceof ViewHolderReceiveHeadQuestionNew) {
            // The cast holds because the card's constructor always installs an RvAdapter on this
            // nested list.
            RecyclerView rvHotQuestions = holder.itemView.findViewById(R.id.rvHotQuestions);
            ViewHolderReceiveHeadQuestionNew.RvAdapter rvAdapter = (ViewHolderReceiveHeadQuestionNew.RvAdapter) rvHotQuestions.getAdapter();
            // A reused card still points at the list it was created with, so it is given the
            // current head list, and the nested list is fully redrawn.
            rvAdapter.mHeadList = mChatHeadlist;
            rvAdapter.notifyDataSetChanged();
            ((ViewHolderReceiveHeadQuestionNew) holder).getBinding().setVariable(variableId, list.get(pos));
            ((ViewHolderReceiveHeadQuestionNew) holder).getBinding().executePendingBindings();
        } else if (holder instanceof ViewHolderReceiveVoice) {
            ((ViewHolderReceiveVoice) holder).getBinding().setVariable(variableId, list.get(pos));
            ((ViewHolderReceiveVoice) holder).getBinding().executePendingBindings();
        } else if (holder instanceof ViewHolderReceiveText) {
            ((ViewHolderReceiveText) holder).getBinding().setVariable(variableId, list.get(pos));
            ((ViewHolderReceiveText) holder).getBinding().executePendingBindings();
        }

    }

    /**
     * Appends at the end and reports one insertion at the new last index; with 4 items the bean
     * lands at index 4 and notifyItemInserted(4) follows.
     */
    public void addData(ChatListBean chatListBean) {
        list.add(list.size(), chatListBean);
        notifyItemInserted(list.size() - 1);
    }

    /**
     * Only the inserted row is bound by this notice, so cards already on screen keep their old
     * questions until they are bound again.
     */
    public void addData(ChatListBean chatListBean, List<ChatHeadListBean> listHead) {
        list.add(list.size(), chatListBean);
        mChatHeadlist = listHead;
        notifyItemInserted(list.size() - 1);
    }

    /**
     * The range start is the new size minus the added count: 4 items plus 3 gives size 7, so
     * notifyItemRangeInserted(4, 3).
     */
    public void addMultiData(List<ChatListBean> multiData) {
        list.addAll(list.size(), multiData);
        notifyItemRangeInserted(list.size() - multiData.size(), multiData.size());
    }

    /**
     * Service text row; it only carries its binding, and it has no click handling.
     */
    public static class ViewHolderReceiveText extends RecyclerView.ViewHolder {
        private ViewDataBinding binding;

        public ViewDataBinding getBinding() {
            return binding;
        }

        public void setBinding(ViewDataBinding binding) {
            this.binding = binding;
        }

        public ViewHolderReceiveText(View itemView) {
            super(itemView);
        }
    }

    /**
     * Service voice row; only the clResponseContent container is clickable.
     */
    public static class ViewHolderReceiveVoice extends RecyclerView.ViewHolder implements View.OnClickListener {
        private ViewDataBinding binding;
        private MyItemClickListener myItemClickListener;

        public ViewDataBinding getBinding() {
            return binding;
        }

        public void setBinding(ViewDataBinding binding) {
            this.binding = binding;
        }

        public ViewHolderReceiveVoice(View itemView, MyItemClickListener itemClickListener) {
            super(itemView);
            myItemClickListener = itemClickListener;
            itemView.findViewById(R.id.clResponseContent).setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (myItemClickListener != null) {
                // The handler is registered on one view only, so this switch picks out that id.
                // The animation image is looked up inside the clicked container.
                switch (v.getId()) {
                    case R.id.clResponseContent:
                        //添加adapter的position属性
                        myItemClickListener.onServiceItemChatVoice(v, v.findViewById(R.id.ivVoiceAnimation), getAdapterPosition());
                        break;
                    default:
                        break;

                }
            }
        }
    }

    /**
     * User voice row; it mirrors the service voice row but listens on clSendOutContent and reports
     * through onMyItemChatVoice.
     */
    public static class ViewHolderSendOutVoice extends RecyclerView.ViewHolder implements View.OnClickListener {
        private ViewDataBinding binding;
        private MyItemClickListener myItemClickListener;

        public ViewDataBinding getBinding() {
            return binding;
        }

        public void setBinding(ViewDataBinding binding) {
            this.binding = binding;
        }


        public ViewHolderSendOutVoice(View itemView, MyItemClickListener itemClickListener) {
            super(itemView);
            myItemClickListener = itemClickListener;
            itemView.findViewById(R.id.clSendOutContent).setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (myItemClickListener != null) {
                switch (v.getId()) {
                    case R.id.clSendOutContent:
                        //添加adapter的position属性
                        myItemClickListener.onMyItemChatVoice(v, v.findViewById(R.id.ivVoiceAnimation), getAdapterPosition());
                        break;
                    default:
                        break;

                }
            }
        }
    }

    /**
     * User text row; it only carries its binding, and it has no click handling.
     */
    public static class ViewHolderSendOutText extends RecyclerView.ViewHolder {
        private ViewDataBinding binding;

        public ViewDataBinding getBinding() {
            return binding;
        }

        public void setBinding(ViewDataBinding binding) {
            this.binding = binding;
        }

        public ViewHolderSendOutText(View itemView) {
            super(itemView);
        }
    }

    public static class ViewHolderReceiveHeadQuestionNew extends RecyclerView.ViewHolder {
        private ViewDataBinding binding;

        public ViewDataBinding getBinding() {
            return binding;
        }

        public void setBinding(ViewDataBinding binding) {
            this.binding = binding;
        }


        /**
         * Runs once per created card. It hands the eye image to the listener, then builds the
         * nested vertical question list over the head list current at creation time.
         */
        public ViewHolderReceiveHeadQuestionNew(View itemView, List<ChatHeadListBean> mHeadList, MyItemClickListener myItemClickListener) {
            super(itemView);
            myItemClickListener.onItemChatHeadEyes((ImageView) itemView.findViewById(R.id.ivHelloLogoEyes));
            RvAdapter adapter = new RvAdapter(mHeadList, myItemClickListener);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(itemView.getContext());
            linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            RecyclerView recyclerView = itemView.findViewById(R.id.rvHotQuestions);
            recyclerView.setLayoutManager(linearLayoutManager);
            recyclerView.setAdapter(adapter);
        }

        /**
         * The fields have package access so ChatListAdapter can replace mHeadList on a reused
         * card. As a non-static inner class, each instance belongs to one card holder.
         */
        public class RvAdapter extends RecyclerView.Adapter<RvAdapter.ViewHolder> {
            List<ChatHeadListBean> mHeadList;
            MyItemClickListener myItemClickListener;

            public RvAdapter(List<ChatHeadListBean> headList, MyItemClickListener itemClickListener) {
                mHeadList = headList;
                myItemClickListener = itemClickListener;
            }

            @NonNull
            @Override
            public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                View view = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_intelli_service_head_new_item, parent, false);
                return new ViewHolder(view);
            }

            @Override
            public void onBindViewHolder(ViewHolder holder, int position) {
                holder.tvQuestion.setText(mHeadList.get(position).getValue());
                // The divider is hidden only under the last question: with 3 questions, positions
                // 0 and 1 show it and position 2 hides it.
                if (position == mHeadList.size() - 1) {
                    holder.vQuestionLine.setVisibility(View.GONE);
                } else {
                    holder.vQuestionLine.setVisibility(View.VISIBLE);
                }
                // A new listener is set on every bind and captures the position passed to this
                // bind, so it reports the index as of that bind.
                holder.tvQuestion.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        myItemClickListener.onItemChatHead(v, position);
                    }
                });
            }

            @Override
            public int getItemCount() {
                return mHeadList.size();
            }


            class ViewHolder extends RecyclerView.ViewHolder {
                TextView tvQuestion;
                View vQuestionLine;

                public ViewHolder(View itemView) {
                    super(itemView);
                    tvQuestion = itemView.findViewById(R.id.tvQuestion);
                    vQuestionLine = itemView.findViewById(R.id.vQuestionLine);
                }
            }
        }
    }


    /**
     * Callbacks the adapter forwards to. The two voice methods receive the clicked container, its
     * animation image and the adapter position, and onItemChatHeadEyes gets the card's eye image
     * once per card creation.
     */
    public interface MyItemClickListener {
        void onMyItemChatVoice(View view, ImageView imageView, int position);

        void onServiceItemChatVoice(View view, ImageView imageView, int position);

        void onItemChatHead(View view, int position);

        void onItemChatHeadEyes(ImageView imageView);

    }

    /**
     * Only holders created after this call receive the listener.
     */
    public void setItemClickListener(MyItemClickListener myItemClickListener) {
        this.mItemClickListener = myItemClickListener;
    }
}
