/*
 * Shows a two-level occupation picker. The presenter fetches a flat list, and the success callback
 * links each entry to its children by parent id. The list shows top-level entries, with each
 * expanded one followed by its children. The entry matching the stored profession starts selected,
 * and its parent starts expanded. Tapping a parent that has children expands or collapses them in
 * place; any other tap returns that entry's id and name as an OK result and closes.
 */
package com.weldalix.batterystation.android.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.weldalix.batterystation.android.R;
import com.weldalix.batterystation.android.databinding.ActivitySelectOccupationBinding;
import com.weldalix.batterystation.android.entity.OccupationBean;
import com.weldalix.batterystation.android.ui.adapter.OccupationAdapter;
import com.weldalix.batterystation.android.ui.base.MVPBaseActivity;
import com.weldalix.batterystation.android.ui.contract.SelectOccupationContract;
import com.weldalix.batterystation.android.ui.presenter.SelectOccupationPresenter;

import java.util.ArrayList;
import java.util.List;

public class SelectOccupationNewActivity extends MVPBaseActivity<SelectOccupationContract.View, SelectOccupationPresenter> implements SelectOccupationContract.View, OccupationAdapter.OccupationCallback {

    private ActivitySelectOccupationBinding mDataBinding;
    private List<OccupationBean>  mDataList = new ArrayList<>();
    private OccupationAdapter mOccupationAdapter;
    private OccupationBean mSelectBean;
    /**
     * Assigned inside createPresenter, and initDatas calls through it, so it must be set before
     * initDatas runs.
     */
    private SelectOccupationPresenter mSelectOccupationPresenter;

    private void initDatas(){
        mSelectOccupationPresenter.getOccupationList();
    }
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mDataBinding=  DataBindingUtil.setContentView(this, R.layout.activity_select_occupation);
        mDataBinding.titleInclude.setPresenter(mPresenter);

        LinearLayoutManager manager = new LinearLayoutManager(this);
        mDataBinding.rv.setLayoutManager( manager );

        // The adapter is given mDataList itself, so every later edit to that list is followed by
        // notifyDataSetChanged.
        mOccupationAdapter = new OccupationAdapter(this,mDataList,this);
        mDataBinding.rv.setAdapter( mOccupationAdapter );


      initDatas();

    }

    @Override
    protected SelectOccupationPresenter createPresenter() {
        return mSelectOccupationPresenter=  new SelectOccupationPresenter();
    }

    @Override
    public void getOccupationListFailed() {

    }

    @Override
    public void getOccupationListSuccess(List<OccupationBean> listData) {
        // Cleared first so that a repeated success does not append the rows a second time.
        mDataList.clear();

        String oldOccId = mPreferences.getProfession();
        // Every pair of entries is compared, so a parent collects its children in the order they
        // appear in listData. If the stored profession is a child, both the child and its parent
        // are marked selected. For example, with parent A and child B whose parent id is A, and
        // stored profession B, A is selected and the rows become A, B.
        for (OccupationBean occBean: listData){
            for (OccupationBean occBeanChild: listData){
                if (occBean.getProfessionId().equals(occBeanChild.getParentId())){
                    occBean.setListChildData(occBeanChild);

                    if (occBeanChild.getProfessionId().equals(oldOccId)){
                        occBean.setOccupationSelect( true);
                        occBeanChild.setOccupationSelect( true );
                    }

                }
            }
            // Only entries whose getIsParent is 1 become rows directly; children appear only under
            // a parent that is selected.
            if (occBean.getIsParent() == 1){

                if (occBean.getProfessionId().equals(oldOccId)){
                    occBean.setOccupationSelect( true);
                }

                mDataList.add(occBean);

                if (occBean.isOccupationSelect()){
                    if (occBean.getListChildData() != null && occBean.getListChildData().size()>0 ){
                        mDataList.addAll(occBean.getListChildData());
                    }
                }
            }

        }

        mOccupationAdapter.notifyDataSetChanged();



    }

    @Override
    public void onBack() {
        super.onBack();
        finish();
    }

    @Override
    public String title() {
        return getString( R.string.accupation_title );
    }

    @Override
    public void setOccupationOnclick(int position, boolean isShow) {
        // The position counts the current rows, expanded children included.
        mSelectBean = mDataList.get(position);
        // Built before branching; it is used only on the paths that finish.
        Intent i = new Intent();
        i.putExtra("ProfessionId", mSelectBean.getProfessionId() );
        i.putExtra("ProfessionName", mSelectBean.getProfessionName() );
        // If isShow is false, the entry is returned directly. If it is true, a parent with
        // children is toggled instead: collapsing removes its children by equality, and expanding
        // inserts them right after the parent at position+1.
        if (isShow){
            if (mSelectBean.getListChildData()!= null && mSelectBean.getListChildData().size()>0){
                if (mSelectBean.isOccupationSelect()){
                    mDataList.removeAll( mSelectBean.getListChildData() );
                    mSelectBean.setOccupationSelect(false);
                    mOccupationAdapter.notifyDataSetChanged();
                }else {
                    mDataList.addAll(position+1, mSelectBean.getListChildData() );
                    mSelectBean.setOccupationSelect(true);
                    mOccupationAdapter.notifyDataSetChanged();
                }
            }else {
                setResult( Activity.RESULT_OK,i);
                finish();
            }
        }else {
            setResult( Activity.RESULT_OK,i);
            finish();
        }


    }
}
