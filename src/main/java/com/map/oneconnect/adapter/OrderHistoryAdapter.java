/*
 * Binds a list of order history records to rows inflated from order_adapter. Each row shows a
 * product image loaded by Glide, the product name, booking date, value and status. Status codes
 * "1" to "4" are replaced with a label and a colour, and any other code is shown as its raw text.
 * The list given to the constructor is stored by reference, so the row count follows that same
 * list.
 */
package com.map.oneconnect.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.map.oneconnect.Model.GetAllOrderHistoryModel;
import com.map.oneconnect.R;

import java.util.List;

public class OrderHistoryAdapter extends RecyclerView.Adapter<OrderHistoryAdapter.viewHolder> {
    Context context;
    int status;
    List<GetAllOrderHistoryModel> models;
    public OrderHistoryAdapter(Context context, List<GetAllOrderHistoryModel> models) {
        this.context= context;
        this.models = models;
    }

    @NonNull
    @Override
    public OrderHistoryAdapter.viewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.order_adapter,parent,false);
        return new viewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull OrderHistoryAdapter.viewHolder holder, int position) {
        if (models != null){
            GetAllOrderHistoryModel getAllOrderHistoryModel = models.get(position);
            // The newmapicon drawable is shown in place of the product image when the load fails.
            Glide.with(context).applyDefaultRequestOptions(new RequestOptions()
                    .error(R.drawable.newmapicon)).load(getAllOrderHistoryModel.getProduct_image()).into(holder.ivproduct);
            holder.tvproductName.setText(getAllOrderHistoryModel.getProduct_name());
            // The raw status is written first, so a code outside the four handled below still
            // appears as it came.
            holder.tvstatus.setText(getAllOrderHistoryModel.getStatus());
            holder.tvbookingDate.setText(getAllOrderHistoryModel.getBooking_date());
            holder.tvproductValue.setText(getAllOrderHistoryModel.getProduct_value());
            // Example: status "2" shows "Shipped" in blue and "4" shows "Cancel" in red, while a
            // code such as "5" keeps the raw text set above.
            if (getAllOrderHistoryModel.getStatus().equals("1")){
                holder.tvstatus.setText("Pending");
                holder.tvstatus.setTextColor(context.getResources().getColor(R.color.orange));
            }else if (getAllOrderHistoryModel.getStatus().equals("2")){
                holder.tvstatus.setText("Shipped");
                holder.tvstatus.setTextColor(context.getResources().getColor(R.color.blue));
            }else if (getAllOrderHistoryModel.getStatus().equals("3")){
                holder.tvstatus.setText("Completed");
                holder.tvstatus.setTextColor(context.getResources().getColor(R.color.green));
            }else if (getAllOrderHistoryModel.getStatus().equals("4")){
                holder.tvstatus.setText("Cancel");
                holder.tvstatus.setTextColor(context.getResources().getColor(R.color.red));
            }
        }
    }

    @Override
    public int getItemCount() {
        return models.size();
    }

    /**
     * Looks up the row's image and four text views once per inflated row, so binding does not
     * repeat findViewById.
     */
    public class viewHolder extends RecyclerView.ViewHolder {
        public ImageView ivproduct;
        public  TextView tvbookingDate,tvstatus,tvproductName,tvproductValue;
        public viewHolder(@NonNull View itemView) {
            super(itemView);
            ivproduct = itemView.findViewById(R.id.ivorderHistory);
            tvproductName = itemView.findViewById(R.id.tvproductName);
            tvstatus = itemView.findViewById(R.id.tvstatus);
            tvbookingDate = itemView.findViewById(R.id.tv_bookingDate);
            tvproductValue = itemView.findViewById(R.id.tv_product_Values);
        }
    }
}
