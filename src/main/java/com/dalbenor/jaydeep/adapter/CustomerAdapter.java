/*
 * Lists customers in a RecyclerView and lets the user pick one, with null list entries drawn as
 * progress-bar loading rows. getItemViewType chooses the row type, onCreateViewHolder inflates the
 * customer card or the spinner, and onBindViewHolder fills the card and wires its tap. A tap
 * copies the customer's details into Session under cust_* keys and finishes the hosting activity,
 * so the choice is handed on only through Session. PincodeAdapter writes four of the same keys.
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
import com.dalbenor.jaydeep.model.Customer;

import java.util.ArrayList;

public class CustomerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    final Activity activity;
    /**
     * The caller's list is held by reference; null elements are loading rows.
     */
    final ArrayList<Customer> customers;
    Session session ;

    public boolean isLoading;
    public final int VIEW_TYPE_ITEM = 0;
    public final int VIEW_TYPE_LOADING = 1;


    public CustomerAdapter(Activity activity, ArrayList<Customer> customers) {
        this.activity = activity;
        this.customers = customers;
        session = new Session(activity);
    }

    /**
     * The index must lie in 0..size; the single-row notify keeps existing holders in place.
     */
    public void add(int position, Customer item) {
        customers.add(position, item);
        notifyItemInserted(position);
    }
    /**
     * Only clears the public isLoading flag; it does not remove a loading row from the list.
     */
    public void setLoaded() {
        isLoading = false;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder( @NonNull ViewGroup parent, int viewType) {
        switch (viewType) {
            case VIEW_TYPE_ITEM:
                View view = LayoutInflater.from(activity).inflate(R.layout.lyt_customer_list, parent, false);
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
            // The element is not null here, since null entries get the loading type and a
            // ViewHolderLoading.
            Customer customer = customers.get(position);

            holder.txt_customer_name.setText(customer.getCust_name());
            holder.txt_dp_code.setText(customer.getCust_code());
            holder.txt_mobile_no.setText(customer.getCust_phone());
            holder.txt_city.setText(customer.getCust_city());
            holder.txt_pincode.setText(customer.getCust_zip());
            holder.txt_address.setText(customer.getCust_address());
            holder.txt_state.setText(customer.getCust_state());
            holder.txt_destination.setText(customer.getDestination_city());

            // The tap writes nine cust_* keys from this customer, including cust_id, then closes
            // the screen. A later PincodeAdapter tap overwrites city, state, destination and
            // pincode, but leaves this customer's name, code, address, mobile and id in place.
            holder.lytCustomerList.setOnClickListener(view -> {
                session.setData("cust_dpcode",customer.getCust_code());
                session.setData("cust_city",customer.getCust_city());
                session.setData("cust_state",customer.getCust_state());
                session.setData("cust_address",customer.getCust_address());
                session.setData("cust_mobile",customer.getCust_phone());
                session.setData("cust_name",customer.getCust_name());
                session.setData("cust_destination",customer.getDestination_city());
                session.setData("cust_pincode",customer.getCust_zip());
                session.setData("cust_id", customer.getId());

                activity.finish();
            });

        } else if (holderParent instanceof ViewHolderLoading) {
            ViewHolderLoading loadingViewHolder = (ViewHolderLoading) holderParent;
            loadingViewHolder.progressBar.setIndeterminate(true);
        }
    }
    @Override
    public int getItemCount() {
        return customers.size();
    }
    @Override
    public int getItemViewType(int position)
    {
        // null marks the loading placeholder; any other element is shown as a customer card.
        return customers.get(position) == null ? VIEW_TYPE_LOADING : VIEW_TYPE_ITEM;
    }

    @Override
    public long getItemId(int position) {
        // A customer id such as "42" becomes stable id 42, and a non-numeric id makes parseInt
        // throw; a loading row uses its index instead.
        Customer customer = customers.get(position);
        if (customer != null)
            return Integer.parseInt(customer.getId());

        return position;
    }
    /**
     * Looks up the eight text views and the clickable layout once per inflated card.
     */
    public static class HolderItems extends RecyclerView.ViewHolder {

        final TextView txt_customer_name,txt_dp_code,txt_mobile_no,txt_city,txt_pincode,txt_address,txt_state,txt_destination;
        final RelativeLayout lytCustomerList;
        public HolderItems(View itemView) {
            super(itemView);
            txt_customer_name = itemView.findViewById(R.id.txt_customer_name);
            txt_dp_code = itemView.findViewById(R.id.txt_dp_code);
            txt_mobile_no = itemView.findViewById(R.id.txt_mobile_no);
            txt_city = itemView.findViewById(R.id.txt_city);
            txt_pincode = itemView.findViewById(R.id.txt_pincode);
            txt_address = itemView.findViewById(R.id.txt_address);
            txt_state = itemView.findViewById(R.id.txt_state);
            txt_destination = itemView.findViewById(R.id.txt_destination);
            lytCustomerList = itemView.findViewById(R.id.lytCustomerList);

        }
    }
    /**
     * Holder for the spinner row, built from the same progress-bar layout the other adapters
     * inflate.
     */
    static class ViewHolderLoading extends RecyclerView.ViewHolder {
        public final ProgressBar progressBar;
        public ViewHolderLoading(View view) {
            super(view);
            progressBar = view.findViewById(R.id.itemProgressbar);
        }
    }
}
