/*
 * RecyclerView adapter for the home grid. It pairs a title list with an image resource list by
 * position and inflates one tile layout per item. A tap on a tile opens the screen fixed for its
 * position. Positions 0 to 6 each map to a screen; any other position does nothing.
 */
package app.tips;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalnotia.bettingtips.Basketball;
import com.jalnotia.bettingtips.CorrectScore;
import com.jalnotia.bettingtips.HalfTimeFullTime;
import com.jalnotia.bettingtips.Handicap;
import com.jalnotia.bettingtips.OverUnder;
import com.jalnotia.bettingtips.R;
import com.jalnotia.bettingtips.SpecialElite;
import com.jalnotia.bettingtips.TenPlus;

import java.util.List;

public class GridAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Built once from the context given to the constructor and reused for every tile.
     */
    public LayoutInflater inflater;
    /**
     * Drawable resource ids, read by the same index as titles.
     */
    public List<Integer> images;
    /**
     * Drives the item count, so images must hold at least as many entries, or binding throws
     * IndexOutOfBoundsException.
     */
    public List<String> titles;

    public GridAdapter(Context context, List<String> titles, List<Integer> images) {
        this.titles = titles;
        this.images = images;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the view itself; parent is passed
        // only so the layout params resolve.
        return new GridViewHolder(this.inflater.inflate(R.layout.custom_grid_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever returns GridViewHolder.
        GridViewHolder gridViewHolder = (GridViewHolder) holder;
        gridViewHolder.titleView.setText(this.titles.get(position));
        // Unboxes the stored Integer into the resource id; a null entry would throw here.
        gridViewHolder.imageView.setImageResource(this.images.get(position).intValue());
    }

    @Override
    public int getItemCount() {
        // Item count comes from titles alone; for seven titles, positions 0 to 6 exist, one per
        // screen in the click handler.
        return this.titles.size();
    }

    /**
     * Inner, not static, so it is tied to the adapter instance that created it.
     */
    public class GridViewHolder extends RecyclerView.ViewHolder {
        public ImageView imageView;
        public TextView titleView;

        public GridViewHolder(View itemView) {
            super(itemView);
            // Looks the tile's children up once per holder, not once per bind.
            this.titleView = itemView.findViewById(R.id.textView2);
            this.imageView = itemView.findViewById(R.id.imageView2);
            // The listener is set once per holder and reads the position at click time, so a
            // recycled holder opens the screen for its current item.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent;
                    // Position 0 opens SpecialElite, 1 OverUnder, 2 Basketball, 3
                    // HalfTimeFullTime, 4 Handicap, 5 CorrectScore and 6 TenPlus.
                    if (GridViewHolder.this.getAdapterPosition() == 0) {
                        intent = new Intent(v.getContext(), SpecialElite.class);
                    } else if (GridViewHolder.this.getAdapterPosition() == 1) {
                        intent = new Intent(v.getContext(), OverUnder.class);
                    } else if (GridViewHolder.this.getAdapterPosition() == 2) {
                        intent = new Intent(v.getContext(), Basketball.class);
                    } else if (GridViewHolder.this.getAdapterPosition() == 3) {
                        intent = new Intent(v.getContext(), HalfTimeFullTime.class);
                    } else if (GridViewHolder.this.getAdapterPosition() == 4) {
                        intent = new Intent(v.getContext(), Handicap.class);
                    } else if (GridViewHolder.this.getAdapterPosition() == 5) {
                        intent = new Intent(v.getContext(), CorrectScore.class);
                    } else if (GridViewHolder.this.getAdapterPosition() == 6) {
                        intent = new Intent(v.getContext(), TenPlus.class);
                    } else {
                        // Covers positions past 6 and NO_POSITION (-1), which getAdapterPosition
                        // returns for an item not bound at the moment, so such clicks start
                        // nothing.
                        return;
                    }
                    v.getContext().startActivity(intent);
                }
            });
        }
    }
}
