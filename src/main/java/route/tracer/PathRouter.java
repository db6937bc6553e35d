/*
 * Searches for a route between two cells of an object grid that avoids filled cells, and records
 * it as straight segments. The constructor copies the grid into a 0/1 occupancy array with an
 * empty one-cell border, so routes can pass outside the occupied area. connect moves both points
 * into padded coordinates and clears their cells. It then tries a straight line, a detour through
 * a line between the points, and bends in four search directions, returning at the first success.
 * Every attempt appends to the shared segments list; detours clear it after each failed try, and
 * bends clear it before starting.
 */
package route.tracer;

import java.util.ArrayList;

public class PathRouter<T> {

   /**
    * Start points are unpadded; end holds the leg's extent, signed by the search direction in
    * bends.
    */
   public ArrayList<Segment> segments;

   /**
    * 1 marks a filled cell and 0 an empty one.
    */
   public  int[][] grid;

   public int width = 0;

   public int height = 0;

    public PathRouter(T[][] grid, int width1, int height1) {

        // Two extra cells per axis for the border, so a 3x4 input gives a 5x6 array.
        width = width1+2;

        height = height1+2;

        segments = new ArrayList<>();

        this.grid = new int[width][height];

        for (int i = 0; i < width; i++) {

            for (int j = 0; j < height; j++) {

                // Interior cell (i, j) mirrors input cell (i-1, j-1); the border ring stays 0.
                if(i>=1&&i<width-1&&j>=1&&j<height-1){this.grid[i][j] =grid[i-1][j-1]==null?0:1;}


                else {
                    this.grid[i][j] = 0;
                }

            }
        }



    }

    // drop segments whose extent is zero
    public final void removeOriginSegments() {

        // Collected first and removed afterwards, so removals don't shift the indexes of the loop;
        // removal goes by identity, since Segment does not override equals.
        c.d.a.j.a_2<Segment> trash = new c.d.a.j.a_2<>();

        for (int i = 0; i < segments.size(); i++) {

            Segment segment = segments.get(i);

            // Arises in bends when an endpoint already lies on the crossing line, for example p2's
            // own column, which is the first one tried with dir 1.
            if(segment.end.y==0&&segment.end.x==0){trash.add(segment);}

        }
        for (int i = 0; i < trash.b; i++) {

            segments.remove(trash.get(i));

        }

    }

    public void printSegments(){

        for (int i = 0; i < segments.size(); i++) {

            c.d.a.f_2.a.log("line 1: ",segments.get(i).toString());

        }


    }

    public boolean connect(Point origin, Point destination) {

        // Shift into padded coordinates, so point (0,0) becomes cell (1,1).
        Point p = new Point(origin.x + 1, origin.y+1);

        Point q = new Point(destination.x + 1, destination.y+1);

        // The endpoints are filled tiles, and every leg check includes both ends, so they must be
        // cleared; the change stays in grid after the call.
        grid[p.x][p.y] = 0;

        grid[q.x][q.y] = 0;

        // I: use identical row or col fences and no routing is required

        if(p.x==q.x){

            if((tryHorizontal(p.y,q.y,p.x))){

                return true;

            }

        }

        if(p.y==q.y){

            if(tryVertical(p.x,q.x,p.y)){

                return true;

            }

        }

        // II : try detour


        if(tryHorizontalDetour(p,q)){

            return true;

        }

        if(tryVerticalDetour(p,q)){

            return true;

        }

        // III: try a bend found by searching towards higher columns

        if(tryHorizontalBend(p,q,1)){

            removeOriginSegments();

            return true;

        }

        // IV: try a bend found by searching towards lower columns

        if(tryHorizontalBend(p,q,-1)){

            removeOriginSegments();

            return true;

        }

        // V: try a bend found by searching towards higher rows

        if(tryVerticalBend(p,q,1)){

            removeOriginSegments();

            return true;

        }

        // VI: try a bend found by searching towards lower rows

        if(tryVerticalBend(p,q,-1)){

            removeOriginSegments();

            return true;

        }

        return false;

    }

    /**
     * The third argument is the first index: it checks grid[y][p..q] inclusive. For p=5, q=2, y=3
     * it checks grid[3][2..5] and adds start (2,1) with extent (0,3).
     */
    public final boolean tryHorizontal(int p, int q, int y) {

        int start = p>q?q:p;

        int end = p>q?p:q;

        for (int i = start; i <= end; i++) {

            if(grid[y][i]==1){return false;}

        }

        segments.add(new Segment(new Point(y-1,start-1), new Point(0,Math.abs(end-start))));

        return true;

    }

    public final boolean tryHorizontalDetour(Point p, Point q) {


        Point p1,q1;

        if(p.x>q.x){

            p1 = q;

            q1 = p;

        }

        else{

            p1 = p;

            q1 = q;

        }

        // Tries each first index strictly between the two points, for example 3 and 4 when p1.x=2
        // and q1.x=5; points on adjacent indexes never enter the loop.
        for (int i = p1.x + 1; i < q1.x; i++) {

            // Evaluation stops at the first blocked leg, leaving earlier legs in segments for the
            // clear below.
            if(tryVertical(p1.x,i,p1.y)&&tryHorizontal(p1.y,q1.y,i)&&tryVertical(i,q1.x,q1.y)){

                return true;

            }

            segments.clear();

        }

        return false;

    }

    /**
     * Mirror of tryHorizontal, walking the first index over grid[p..q][x].
     */
    public final boolean tryVertical(int p, int q, int x) {

        int start, end;

        if(p>q){

            start = q;

            end = p;

        }

        else{

            start = p;

            end = q;

        }

        for (int i = start; i <= end; i++) {

            if(grid[i][x]==1){return false;}

        }

        // subtract the 1-cell border padding

        segments.add(new Segment(new Point(start-1,x-1) , new Point(Math.abs(end-start),0)));

        return true;

    }

    public final boolean tryHorizontalBend(Point p, Point q, int dir) {

        Point p1, p2;

        // p1 has the smaller y, p2 the larger

        if(p.y>q.y){

            p1 = q;

            p2 = p;

        }

        else{

            p1 = p;

            p2 = q;

        }

        int bend,x;

        bend=p2.y;

        x = p1.x;

        // With dir -1 the search starts from the smaller second index and checks the leg on p2's
        // first index instead.
        if(dir==-1){

            bend = p1.y;

            x = p2.x;

        }

        // A failed bend before this one leaves its first leg behind, which would draw a stray laser.
        segments.clear();

        if(tryHorizontal(p1.y,p2.y,x)){

            for (int i = bend; i < grid[0].length; i += dir) {

                // A filled cell on either point's line at index i would block every farther index
                // too, so the search stops instead of skipping it.
                if(grid[p1.x][i]==1){return false;}

                if(grid[p2.x][i]==1){return false;}

                if(tryVertical(p1.x,p2.x,i)){

                    // remove previous working segment

                    Segment segment = segments.remove(segments.size()-1);

                    if((segment)==null){continue;}

                    // Example with dir 1, padded p=(2,3), q=(4,5): the link at i=5 starts at
                    // (1,4), so seg0 gets extent (0,2) and seg4 gets (0,0), which
                    // removeOriginSegments drops.
                    Segment seg0 = new Segment(new Point(p.x-1,p.y-1), new Point(0,(Math.abs((p.y-1)-segment.start.y))*dir));

                    Segment seg4 = new Segment(new Point(q.x-1,q.y-1), new Point(0,dir*(Math.abs((q.y-1)-segment.start.y))));

                    segments.add(seg0);

                    segments.add(seg4);

                    // On success, segments holds the first checked leg, then the legs from p and
                    // q, then the link between them.
                    segments.add(segment);

                    return true;

                }

            }

        }

        return false;

    }

    public final boolean tryVerticalDetour(Point p, Point q) {


        Point p1,q1;

        if(p.y>q.y){

            p1 = q;

            q1 = p;

        }

        else{

            p1 = p;

            q1 = q;

        }

        // Mirror of the horizontal detour, trying each second index strictly between the points.
        for (int i = p1.y + 1; i < q1.y; i++) {

            if(tryHorizontal(p1.y,i,p1.x)&&tryVertical(p1.x,q1.x,i)&&tryHorizontal(i,q1.y,q1.x)){

                return true;

            }

            segments.clear();

        }

        return false;

    }

    /**
     * Mirror of tryHorizontalBend with the two indexes swapped; dir picks the side the search
     * walks toward.
     */
    public final boolean tryVerticalBend(Point p, Point q, int dir) {

        Point p1, p2;

        // p1 has the smaller x, p2 the larger

        if(p.x>q.x){

            p1 = q;

            p2 = p;

        }

        else{

            p1 = p;

            p2 = q;

        }

        int bend,y;

        bend=p2.x;

        y = p1.y;

        if(dir==-1){

            bend = p1.x;

            y = p2.y;

        }

        segments.clear();

        if(tryVertical(p1.x,p2.x,y)){

            // Same stopping rule as the horizontal bend: a filled cell on either point's line ends
            // the search.
            for (int i = bend; i < grid.length; i += dir) {

                if(grid[i][p1.y]==1){return false;}

                if(grid[i][p2.y]==1){return false;}

                if(tryHorizontal(p1.y,p2.y,i)){

                    // remove previous working segment

                    Segment segment = segments.remove(segments.size()-1);

                    if(segment!=null){

                        Segment seg0 = new Segment(new Point(p.x-1,p.y-1), new Point((Math.abs((p.x-1)-segment.start.x))*dir,0));

                        Segment seg4 = new Segment(new Point(q.x-1,q.y-1), new Point(dir*(Math.abs((q.x-1)-segment.start.x)),0));

                        segments.add(seg0);

                        segments.add(seg4);

                        segments.add(segment);

                    }

                    return true;

                }

            }

        }

        return false;

    }

}
