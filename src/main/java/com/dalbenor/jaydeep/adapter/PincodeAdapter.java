/*
 * Shows pincode entries in a RecyclerView for picking a destination, drawing null entries as
 * loading spinners. getItemViewType gives the row type, onCreateViewHolder inflates the matching
 * layout, and onBindViewHolder fills in city, pincode, area code, state and hub. Tapping a row
 * writes four address keys into Session and finishes the activity, so the pick reaches other
 * screens only through Session.
 */
package com.dalbenor.jaydeep.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dalbenor.jaydeep.R;
import com.dalbenor.jaydeep.helper.Session;
import com.dalbenor.jaydeep.model.Pincode;

import java.util.ArrayList;

public class PincodeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    final Activity activity;
    /**
     * The caller's list is kept by reference; a null element stands for a loading row.
     */
    final ArrayList<Pincode> pincodes;
    Session session ;

    public boolean isLoading;
    public final int VIEW_TYPE_ITEM = 0;
    public final int VIEW_TYPE_LOADING = 1;


    public PincodeAdapter(Activity activity, ArrayList<Pincode> pincodes) {
        this.activity = activity;
        this.pincodes = pincodes;
        session = new Session(activity);
    }

    /**
     * Inserts and notifies one row; the position must be within 0..size.
     */
    public void add(int position, Pincode item) {
        pincodes.add(position, item);
        notifyItemInserted(position);
    }
    public void setLoaded() {
        isLoading = false;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder( @NonNull ViewGroup parent, int viewType) {
        switch (viewType) {
            case VIEW_TYPE_ITEM:
                View view = LayoutInflater.from(activity).inflate(R.layout.lyt_pincode_list, parent, false);
                return new HolderItems(view);
            case VIEW_TYPE_LOADING:
                View view2 = LayoutInflater.from(activity).inflate(R.layout.item_progressbar, parent, false);
                return new ViewHolderLoading(view2);
            default:
                throw new IllegalArgumentException("unexpected viewType: " + viewType);
        }
    }

    @Override
    public void onBindViewHolder( @NonNull RecyclerView.ViewHolder holderParent, int position) {
        if (holderParent instanceof HolderItems) {
            HolderItems holder = (HolderItems) holderParent;
            // The element is not null here, because getItemViewType routes null entries to
            // ViewHolderLoading.
            Pincode pincode = pincodes.get(position);

            holder.txt_city.setText(pincode.getCity());
            holder.txt_pincode.setText(pincode.getPin_code());
            holder.txt_areacode.setText(pincode.getArea_code());
            holder.txt_state.setText(pincode.getState());
            holder.txt_destination.setText(pincode.getDestination_hub());

            // Writes only city, state, destination and pincode, the same cust_* keys
            // CustomerAdapter sets. The area code is shown but not saved, and any cust_name or
            // cust_id already stored stays as it was.
            holder.lytPincodeList.setOnClickListener(view -> {
                session.setData("cust_city",pincode.getCity());
                session.setData("cust_state",pincode.getState());
                session.setData("cust_destination",pincode.getDestination_hub());
                session.setData("cust_pincode",pincode.getPin_code());

                activity.finish();
            });

        } else if (holderParent instanceof ViewHolderLoading) {
            ViewHolderLoading loadingViewHolder = (ViewHolderLoading) holderParent;
            loadingViewHolder.progressBar.setIndeterminate(true);
        }
    }
    @Override
    public int getItemCount() {
        return pincodes.size();
    }
    @Override
    public int getItemViewType(int position)
    {
        // null gives VIEW_TYPE_LOADING (1); anything else gives VIEW_TYPE_ITEM (0).
        return pincodes.get(position) == null ? VIEW_TYPE_LOADING : VIEW_TYPE_ITEM;
    }

    @Override
    public long getItemId(int position) {
        // A pincode record's id must parse as an int, for example "305" gives 305; a loading
        // placeholder returns its list index.
        Pincode pincode = pincodes.get(position);
        if (pincode != null)
            return Integer.parseInt(pincode.getId());

        return position;
    }
    /**
     * Binds the five text views and the tappable layout, found once per inflated card.
     */
    public static class HolderItems extends RecyclerView.ViewHolder {

        final TextView txt_areacode,txt_city,txt_pincode,txt_state,txt_destination;
        final RelativeLayout lytPincodeList;
        public HolderItems(View itemView) {
            super(itemView);
            txt_areacode = itemView.findViewById(R.id.txt_areacode);
            txt_city = itemView.findViewById(R.id.txt_city);
            txt_pincode = itemView.findViewById(R.id.txt_pincode);
            txt_state = itemView.findViewById(R.id.txt_state);
            txt_destination = itemView.findViewById(R.id.txt_destination);
            lytPincodeList = itemView.findViewById(R.id.lytPincodeList);
        }
    }
    /**
     * Placeholder holder whose progress bar is set indeterminate on each bind.
     */
    static class ViewHolderLoading extends RecyclerView.ViewHolder {
        public final ProgressBar progressBar;
        public ViewHolderLoading(View view) {
            super(view);
            progressBar = view.findViewById(R.id.itemProgressbar);
        }
    }
}
