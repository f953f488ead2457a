// Stand-in for the android-pickers library (cn.addapp.pickers): reports the items a linked picker picked.
package cn.addapp.pickers.listeners;

public interface OnMoreItemPickListener<T> {
    void onItemPicked(T first, T second, T third);
}
