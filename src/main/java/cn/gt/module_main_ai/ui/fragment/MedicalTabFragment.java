package cn.gt.module_main_ai.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import cn.gt.module_main_ai.BR;
import cn.gt.module_main_ai.R;
import cn.gt.module_main_ai.databinding.FragmentMedicalCommonLayoutBinding;
import cn.gt.module_main_ai.entity.QueryTypeEntity;
import cn.gt.module_main_ai.viewmodel.MedicalTabFragmentViewModel;

import com.gt.base.base.BaseFragment;

/**
 * One patient list tab. The query type is handed over through getInstance, in the arguments.
 */
public class MedicalTabFragment extends BaseFragment<FragmentMedicalCommonLayoutBinding, MedicalTabFragmentViewModel> {

    private QueryTypeEntity entity;

    public static MedicalTabFragment getInstance(QueryTypeEntity mEntity) {
        MedicalTabFragment mFragment = new MedicalTabFragment();
        // The entity is kept in arguments, so a fragment rebuilt by the framework through the
        // no-arg constructor has it too.
        Bundle bundle = new Bundle();
        bundle.putSerializable("entity", mEntity);
        mFragment.setArguments(bundle);
        return mFragment;
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_medical_common_layout;
    }


    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        super.initData();
        // The binding is passed to the view model before the first request starts.
        viewModel.conveyParam(binding);
        entity = (QueryTypeEntity) getArguments().getSerializable("entity");
        viewModel.requestPatientsForTab(entity, false);
    }

}
