/*
 * Shows a list of clients in a RecyclerView, where a null entry in the backing list stands for a
 * loading row drawn as an indeterminate progress bar. getItemViewType picks the row type from the
 * list entry, onCreateViewHolder inflates the matching layout, and onBindViewHolder fills it.
 * Tapping a client row writes its details into Session and opens MainActivity. On every bind, the
 * stored client_id decides which row is drawn highlighted.
 */
package com.dalbenor.jaydeep.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dalbenor.jaydeep.MainActivity;
import com.dalbenor.jaydeep.R;
import com.dalbenor.jaydeep.helper.Session;
import com.dalbenor.jaydeep.model.Client;

import java.util.ArrayList;

public class ClientAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static Integer lastClickedPosition = -1;
    final Activity activity;
    /**
     * The caller's list is kept by reference, and a null element marks a loading row; any change
     * made to it outside add needs its own notify call on this adapter.
     */
    final ArrayList<Client> clients;
    /**
     * Both the click handler and onBindViewHolder use this: the handler writes the chosen client,
     * and onBindViewHolder reads client_id back to pick the highlighted row.
     */
    Session session ;
    private static Integer session_pos = 0;

    /**
     * Public flag for the owning screen; setLoaded clears it, and nothing else in this class reads
     * or writes it.
     */
    public boolean isLoading;
    /**
     * Row type codes returned by getItemViewType and matched in onCreateViewHolder; the two values
     * must stay distinct.
     */
    public final int VIEW_TYPE_ITEM = 0;
    public final int VIEW_TYPE_LOADING = 1;


    public ClientAdapter(Activity activity, ArrayList<Client> clients) {
        this.activity = activity;
        this.clients = clients;
        session = new Session(activity);
    }

    /**
     * Inserts at the given index and tells the RecyclerView that only that one row was added, so
     * the index must be between 0 and the current size; passing null adds a loading row.
     */
    public void add(int position, Client item) {
        clients.add(position, item);
        notifyItemInserted(position);
    }
    public void setLoaded() {
        isLoading = false;
    }

    /**
     * Inflates the client card for item rows and the shared progress-bar layout for loading rows;
     * any other type code throws.
     */
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder( @NonNull ViewGroup parent, int viewType) {
        switch (viewType) {
            case VIEW_TYPE_ITEM:
                View view = LayoutInflater.from(activity).inflate(R.layout.lyt_client_list, parent, false);
                return new HolderItems(view);
            case VIEW_TYPE_LOADING:
                View view2 = LayoutInflater.from(activity).inflate(R.layout.item_progressbar, parent, false);
                return new ViewHolderLoading(view2);
            default:
                throw new IllegalArgumentException("unexpected viewType: " + viewType);
        }
    }

    /**
     * Fills a client row, or only starts the spinner on a loading row; the instanceof checks
     * follow the holder that onCreateViewHolder built for this position's type.
     */
    @Override
    public void onBindViewHolder( @NonNull RecyclerView.ViewHolder holderParent, int position) {
        if (holderParent instanceof HolderItems) {
            HolderItems holder = (HolderItems) holderParent;
            Client clientList = clients.get(position);

            holder.txt_short_location.setText(clientList.getShort_location());
            holder.txt_location.setText(clientList.getLocation());
            holder.tvclient_name.setText(clientList.getClient_name());
            holder.txt_email.setText(clientList.getEmail());
            holder.txt_mobile_no.setText(clientList.getMobile_no());

            // Every bind first restores the default card and colours, because a recycled holder
            // may still carry the white highlighted styling of the row it showed before.
            holder.itemView.setBackground(activity.getResources().getDrawable(R.drawable.card_shadow));
            holder.txt_short_location.setTextColor(activity.getResources().getColor(R.color.black));
            holder.txt_location.setTextColor(activity.getResources().getColor(R.color.black));
            holder.tvclient_name.setTextColor(activity.getResources().getColor(R.color.colorPrimaryDark));
            holder.txt_email.setTextColor(activity.getResources().getColor(R.color.black));
            holder.txt_mobile_no.setTextColor(activity.getResources().getColor(R.color.black));
            holder.label_email.setTextColor(activity.getResources().getColor(R.color.black));
            holder.label_mobile.setTextColor(activity.getResources().getColor(R.color.black));
            holder.label_location.setTextColor(activity.getResources().getColor(R.color.black));
            holder.label_short_location.setTextColor(activity.getResources().getColor(R.color.black));

            // The listener captures this row's client and is replaced on each rebind, so a tap
            // reports the client the row currently shows.
            holder.lytClientList.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // client_id written here is also what onBindViewHolder compares against, so
                    // when this list is bound again the tapped row shows as selected.
                    session.setData("client_id",clientList.getId());
                    session.setData("client_name",clientList.getClient_name());
                    session.setData("client_email",clientList.getEmail());
                    session.setData("client_mobile_no",clientList.getMobile_no());
                    session.setData("client_location",clientList.getLocation());

                    session.setData("surface_amt",clientList.getSurface_amt());
                    session.setData("air_amt",clientList.getAir_amt());

                    Intent intent = new Intent(activity, MainActivity.class);
                    activity.startActivity(intent);
                }
            });
            // With client_id stored as, say, "7", only the row whose id equals "7" (ignoring case)
            // turns white on the selected card, and every other row keeps the default styling set
            // above.
            if(!session.getData("client_id").isEmpty() && session.getData("client_id").equalsIgnoreCase(clientList.getId())){
                holder.itemView.setBackground(activity.getResources().getDrawable(R.drawable.selected_card_shadow));
                holder.txt_short_location.setTextColor(activity.getResources().getColor(R.color.white));
                holder.txt_location.setTextColor(activity.getResources().getColor(R.color.white));
                holder.tvclient_name.setTextColor(activity.getResources().getColor(R.color.white));
                holder.txt_email.setTextColor(activity.getResources().getColor(R.color.white));
                holder.txt_mobile_no.setTextColor(activity.getResources().getColor(R.color.white));
                holder.label_email.setTextColor(activity.getResources().getColor(R.color.white));
                holder.label_mobile.setTextColor(activity.getResources().getColor(R.color.white));
                holder.label_location.setTextColor(activity.getResources().getColor(R.color.white));
                holder.label_short_location.setTextColor(activity.getResources().getColor(R.color.white));
            }else if(session.getData("client_id").isEmpty() && "1".equalsIgnoreCase(clientList.getId())){
                // nothing selected yet: highlight the client with id 1
                holder.itemView.setBackground(activity.getResources().getDrawable(R.drawable.selected_card_shadow));
                holder.txt_short_location.setTextColor(activity.getResources().getColor(R.color.white));
                holder.txt_location.setTextColor(activity.getResources().getColor(R.color.white));
                holder.tvclient_name.setTextColor(activity.getResources().getColor(R.color.white));
                holder.txt_email.setTextColor(activity.getResources().getColor(R.color.white));
                holder.txt_mobile_no.setTextColor(activity.getResources().getColor(R.color.white));
                holder.label_email.setTextColor(activity.getResources().getColor(R.color.white));
                holder.label_mobile.setTextColor(activity.getResources().getColor(R.color.white));
                holder.label_location.setTextColor(activity.getResources().getColor(R.color.white));
                holder.label_short_location.setTextColor(activity.getResources().getColor(R.color.white));
            }

        } else if (holderParent instanceof ViewHolderLoading) {
            ViewHolderLoading loadingViewHolder = (ViewHolderLoading) holderParent;
            loadingViewHolder.progressBar.setIndeterminate(true);
        }
    }
    @Override
    public int getItemCount() {
        return clients.size();
    }
    @Override
    public int getItemViewType(int position)
    {
        // A null element is the loading placeholder, so appending null shows a spinner row and
        // removing it leaves plain items.
        return clients.get(position) == null ? VIEW_TYPE_LOADING : VIEW_TYPE_ITEM;
    }

    @Override
    public long getItemId(int position) {
        // The id string must parse as an int, or parseInt throws NumberFormatException. A loading
        // row falls back to its position, for example 12 for a placeholder at index 12.
        Client client = clients.get(position);
        if (client != null)
            return Integer.parseInt(client.getId());

        return position;
    }
    /**
     * Caches the card's text and label views once per inflation, so binding does no view lookups;
     * lytClientList is the tappable area.
     */
    public static class HolderItems extends RecyclerView.ViewHolder {

        final TextView tvclient_name,txt_mobile_no,txt_location,txt_short_location,txt_email;
        final TextView label_email,label_mobile,label_location,label_short_location;
        final RelativeLayout lytClientList;
        public HolderItems(View itemView) {
            super(itemView);
            tvclient_name = itemView.findViewById(R.id.tvclient_name);
            txt_email = itemView.findViewById(R.id.txt_email);
            txt_mobile_no = itemView.findViewById(R.id.txt_mobile_no);
            txt_location = itemView.findViewById(R.id.txt_location);
            txt_short_location = itemView.findViewById(R.id.txt_short_location);
            label_email = itemView.findViewById(R.id.label_email);
            label_mobile = itemView.findViewById(R.id.label_mobile);
            label_location = itemView.findViewById(R.id.label_location);
            label_short_location = itemView.findViewById(R.id.label_short_location);

            lytClientList = itemView.findViewById(R.id.lytClientList);

        }
    }
    /**
     * Holder for the placeholder row; its only view is the progress bar, which is set
     * indeterminate on bind.
     */
    static class ViewHolderLoading extends RecyclerView.ViewHolder {
        public final ProgressBar progressBar;
        public ViewHolderLoading(View view) {
            super(view);
            progressBar = view.findViewById(R.id.itemProgressbar);
        }
    }
}
