/*
 * Fills one list row per what's-new record with its product name, its category and a product image
 * loaded by Picasso. When the image cannot be loaded, the row falls back to the no_image drawable.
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

import model.whatsnew.Datum;

public class Whatnew_Adapter extends ArrayAdapter<Datum> {

    private List<Datum> data;
    private Context context;

    public Whatnew_Adapter(Context context, List<Datum> data) {
        super(context, 0, data);
        this.data = data;
        this.context = context;

    }

    @NonNull
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        View itemView;
        itemView = LayoutInflater.from(getContext()).inflate(R.layout.whatsnew_adapter, parent, false);
        TextView ProductNme = itemView.findViewById(R.id.productname);
        TextView Category = itemView.findViewById(R.id.category);
        ImageView Product_Image = itemView.findViewById(R.id.product_image);

        ProductNme.setText(data.get(position).getProductName());
        // Formatting with %s turns a null category into the text "null" instead of passing null to
        // setText.
        Category.setText(String.format("%s", data.get(position).getProductCategory()));

        try {

            // fit() scales the image to the ImageView's measured bounds. error() shows no_image
            // when the download or decode fails later. The catch below only handles exceptions
            // thrown while the request is being built.
            Picasso.with(context)
                    .load(data.get(position).getProductURL())
                    .fit()
                    .error(R.drawable.no_image)
                    .into(Product_Image);
        } catch (Exception ex) {
            // The fallback loads the drawable directly, so after a failure while building the
            // request the row still shows no_image instead of an empty image.
            Picasso.with(context).load(R.drawable.no_image).into(Product_Image);
            Log.v("Image Exception", ex.getMessage());
        }

        return itemView;
    }
}
