/*
 * Represents one tile: a value, its grid row and column and a selected flag, with an optional
 * listener told after each value change, move or selection change. BoardModel keeps its grid and
 * these coordinates in step by calling moveTo whenever it relocates a tile.
 */
package game.board;

public class Tile {



    public int value;
    public int row, col;
    public boolean selected = false;
    /**
     * At most one listener; setListener replaces any earlier one, and null stops notifications.
     */
    public TileListener listener;

    public Tile(int value, int row, int col) {
        this.value = value;
        this.row = row;
        this.col = col;
    }

    public int getColumn() {
        return col;
    }

    public int getValue() {
        return value;
    }

    public int getRow() {
        return row;
    }


    @Override
    public String toString() {
        return value+"";
    }


    public void setValue(int value)
    {
        this.value = value;
        if(listener!=null) listener.onValueChanged();
    }
    /**
     * Fields are updated before the listener runs, so onMoved sees the new position. dx and dy
     * pass through unchanged: BoardModel sends (1,0) for row rotations, (0,1) for column rotations
     * and a slice's Delta otherwise.
     */
    public void moveTo(int row, int col,int dx,int dy)
    {

        this.row = row;
        this.col = col;
        if(listener!=null) listener.onMoved(this.row,col,dx,dy); // gọi khi tile move để update

    }

    public void setListener(TileListener listener) {
        this.listener = listener;
    }

    public void setSelected(boolean value)
    {
        this.selected = value;
        if(listener!=null) listener.onSelectionChanged();
    }

    public interface TileListener
    {
        void onValueChanged();
        void onMoved(int r,int c,int dx,int dy);
        void onSelectionChanged();
    }
}
