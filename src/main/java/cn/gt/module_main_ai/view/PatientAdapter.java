/*
 * Binds patient records to rows of a RecyclerView. Each row shows name, record number, gender and
 * patient id, and a marker image that is visible when has_summary is 1. Tapping a row toggles that
 * row's adapter position in a set of checked positions. The adapter then redraws every row and
 * reports the patient and its new checked state to the registered listener. Lists can be replaced
 * wholesale or appended to, and a null list counts as empty.
 */
package cn.gt.module_main_ai.view;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.gt.module_main_ai.R;
import cn.gt.module_main_ai.entity.PatientEntity;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class PatientAdapter extends RecyclerView.Adapter<PatientAdapter.ViewHolder> {

    private List<PatientEntity> list;

    /**
     * Holds adapter positions, not patient ids, so the entries refer to rows by index in the
     * current list.
     */
    private Set<Integer> checked = new HashSet<>();

    public PatientAdapter(List<PatientEntity> list) {
        this.list = list;
    }

    /**
     * The given set is stored by reference and is then changed by row clicks, so the caller sees
     * the toggles.
     */
    public void setChecked(Set<Integer> checked) {
        this.checked = checked;
        notifyDataSetChanged();
    }

    public void updateList(List<PatientEntity> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    /**
     * Adding 3 items to a list of 5 calls addAll and notifyItemRangeInserted(5, 3). With no
     * current list, the given list is adopted and a full refresh is issued.
     */
    public void appendList(List<PatientEntity> list) {
        if (list == null || list.isEmpty()) return;
        int position = this.list == null ? 0 : this.list.size();
        if (this.list == null) {
            this.list = list;
            notifyDataSetChanged();
        } else {
            // Appends into the list object currently held, which is the same object passed to the
            // constructor or to updateList.
            this.list.addAll(list);
            notifyItemRangeInserted(position, list.size());
        }
    }

    public void setOnCheckListener(OnCheckListener listener) {
        this.listener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_history_patient, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final PatientEntity patient = list.get(position);
        holder.tvName.setText(patient.patientName);
        holder.tvId.setText("病案:" + (patient.emrNo));
        holder.tvGender.setText(patient.gender);
        holder.tv_patient_number.setText(patient.patientId);
        // The marker follows the summary flag only. The checked set does not change what a row
        // shows.
        holder.ivCheck.setVisibility(patient.has_summary == 1 ? View.VISIBLE : View.GONE);

        holder.itemView.setOnClickListener(v -> {
            // The click handler uses the position captured at bind time. Clicking twice adds and
            // then removes it.
            if (checked.contains(position)) checked.remove(position);
            else checked.add(position);
            notifyDataSetChanged();
            // The listener gets the state after the toggle: true when the position was just added.
            if (listener != null) listener.onChecked(patient, checked.contains(position));
        });
    }

    @Override
    public int getItemCount() {
        // Allows updateList(null) and a null constructor list without failing.
        return list == null ? 0 : list.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvName, tvId, tvGender, tv_patient_number;
        ImageView ivCheck;

        public ViewHolder(View itemView) {
            super(itemView);
            this.tvName = itemView.findViewById(R.id.tv_patient_name_textview);
            this.tvId = itemView.findViewById(R.id.tv_visit_id_textview);
            this.tvGender = itemView.findViewById(R.id.tv_patient_internal_gender);
            this.tv_patient_number = itemView.findViewById(R.id.tv_patient_number_textview);
            this.ivCheck = itemView.findViewById(R.id.tv_medical_history_checked_image);
        }
    }

    private OnCheckListener listener;

    public interface OnCheckListener {

        void onChecked(PatientEntity patient, boolean isChecked);
    }
}
