/*
 * Lists redeemable products in rows inflated from allproduct_image. Each product's point value is
 * compared with the user's reward point balance, which is passed in as a string. Rows for products
 * costing more than the balance have their container and redeem button disabled. Tapping the
 * redeem button shows a toast and opens AlertDialogActivity with the product type under "CASH" and
 * the id under "PRODUCT_ID". The value and the balance are both parsed with Integer.parseInt on
 * every bind, so a non-numeric string throws NumberFormatException.
 */
package com.map.oneconnect.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.map.oneconnect.Model.GetAllProductModel;
import com.map.oneconnect.R;
import com.map.oneconnect.activity.AlertDialogActivity;

import java.util.List;

public class ProductAdapter extends RecyclerView.Adapter<ProductAdapter.viewHolder> {
    Context context;
    List<GetAllProductModel> models;
    /**
     * The user's point balance as a decimal string, compared against every product's value.
     */
    String rewardPoint;
    public ProductAdapter(Context context, List<GetAllProductModel> models, String rewardPoint){
        this.context =context;
        this.models = models;
        this.rewardPoint = rewardPoint;
    }

    @NonNull
    @Override
    public ProductAdapter.viewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.allproduct_image,parent,false);
        return new viewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ProductAdapter.viewHolder holder, int position) {
    final GetAllProductModel  getAllProductModel = models.get(position);
                // Example: value "500" against rewardPoint "300" disables the row, while "300"
                // against "300" leaves it enabled because the test is strictly greater.
                int value = Integer.parseInt(getAllProductModel.getValue());
        int point = Integer.parseInt(rewardPoint);
        // Products costing more than the available reward points cannot be redeemed
        if (value > point) {
            // Both the row container and the redeem button are switched off.
            holder.cons.setClickable(false);
            holder.cons.setEnabled(false);
            holder.btredum.setClickable(false);
            holder.btredum.setEnabled(false);
        } else {
            // A recycled holder may have been switched off for a dearer product.
            holder.cons.setEnabled(true);
            holder.btredum.setEnabled(true);
        }
        Glide.with(context).applyDefaultRequestOptions(new RequestOptions()
                .error(R.mipmap.ic_launcher)).load(getAllProductModel.getImage()).into(holder.ivproduct);
     holder.tvpoints.setText(getAllProductModel.getValue());
    holder.tvproductName.setText((getAllProductModel.getName()));
       // A new listener replaces the old one on every bind and captures this position's model, so
       // a recycled row never redeems the product it showed before.
       holder.btredum.setOnClickListener(new View.OnClickListener() {
           @Override
           public void onClick(View view) {
               Toast.makeText(context,"hai",Toast.LENGTH_SHORT).show();
               Intent dialogIntent = new Intent(context.getApplicationContext(), AlertDialogActivity.class);
               dialogIntent.putExtra("CASH",getAllProductModel.getProduct_type());
               dialogIntent.putExtra("PRODUCT_ID",getAllProductModel.getId());
               // Starting an activity from a context that is not an Activity requires this
               // new-task flag.
               dialogIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
               context.startActivity(dialogIntent);
           }
       });
    }

    @Override
    public int getItemCount() {
        return models.size();
    }

    public class viewHolder extends RecyclerView.ViewHolder {
        public  ImageView ivproduct;
        public  TextView tvpoints,tvproductName;
        /**
         * Found by id in the layout and switched on or off as a whole row according to the point
         * comparison.
         */
        private ConstraintLayout cons;
        public Button btredum;
        public viewHolder(@NonNull View itemView) {
            super(itemView);
           ivproduct = itemView.findViewById(R.id.iv_AllProduct);
           tvpoints = itemView.findViewById(R.id.tv_productPoint);
           tvproductName = itemView.findViewById(R.id.tvsamsung_Name);
           btredum = itemView.findViewById(R.id.btredum);
            cons = itemView.findViewById(R.id.cons);
        }
    }
}
