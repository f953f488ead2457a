// Stand-in for the android-pickers library (cn.addapp.pickers): reports the item a single picker picked.
package cn.addapp.pickers.listeners;

public interface OnItemPickListener<T> {
    void onItemPicked(int index, T item);
}
