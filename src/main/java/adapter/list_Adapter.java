/*
 * Shows one list row per product, with its name and a Picasso-loaded image, using the
 * category_adapter layout for each row.
 */
package adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.norvivel.brainmagic.rootsindia.R;
import com.squareup.picasso.Picasso;

import java.util.List;

import model.productscontacts.Product;

public class list_Adapter extends ArrayAdapter<Product> {

    List<Product> products;
    Context context;

    public list_Adapter(Context context, List<Product> objects) {
        super(context, 0, objects);
        this.products = objects;
        this.context = context;
    }

    @NonNull
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        View itemView;
        itemView = LayoutInflater.from(getContext()).inflate(R.layout.category_adapter, parent, false);
        TextView Product_Name = itemView.findViewById(R.id.list_item);
        ImageView Product_Image = itemView.findViewById(R.id.product_image);

        Product_Name.setText(products.get(position).getProductName());

        // The image is not fitted here. A failure thrown while building the request is only
        // logged, so the ImageView keeps whatever the inflated layout gives it. Failures during
        // the load still show no_image through error().
        try {
            Picasso.with(context)
                    .load(products.get(position).getProductURL())
                    .error(R.drawable.no_image)
                    .into(Product_Image);
        } catch (Exception ex) {
            Log.v("Error_Prod_Image", ex.getMessage());
        }

        return itemView;
    }
}
