/*
 * Binds MenuItem rows to a RecyclerView: each view holder inflates the row layout once and finds
 * its two TextViews, and each bind puts one item's icon text and title into them.
 */
package unnamed;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fullbscommunication.R;

import java.util.List;

/** Shows each menu row's icon text and title. */
public class MoreListAdapter extends RecyclerView.Adapter<MoreListAdapter.ViewHolder>{
	private final LayoutInflater inflater;
	private final List<MenuItem> items;

	public MoreListAdapter(Context context, List<MenuItem> items){
		inflater = LayoutInflater.from(context);
		// Kept by reference, so the row count follows later changes to the list, which still need
		// a notify call to redraw.
		this.items = items;
	}

	@Override
	public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType){
		// False here because the RecyclerView attaches the row itself.
		return new ViewHolder(inflater.inflate(R.layout.more_list_item, parent, false));
	}

	@Override
	public void onBindViewHolder(ViewHolder holder, int position){
		holder.icon.setText(items.get(position).getIcon());
		holder.title.setText(items.get(position).getTitle());
	}

	@Override
	public int getItemCount(){
		return items.size();
	}

	static class ViewHolder extends RecyclerView.ViewHolder{
		final TextView icon;
		final TextView title;

		ViewHolder(View row){
			super(row);
			icon = row.findViewById(R.id.icon);
			title = row.findViewById(R.id.title);
		}
	}
}
