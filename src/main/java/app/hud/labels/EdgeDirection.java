/*
 * Names the four sides and four corners of a box. findEdge maps a mouse point onto one of the four
 * side edges of a KeystrokeLabel so that the editor can resize it; it never returns a corner
 * value.
 */
package app.hud.labels;

public enum EdgeDirection {

    N,
    E,
    S,
    W,
    NE,
    SE,
    NW,
    SW;

    public static EdgeDirection[] getValues() {
        return values().clone();
    }

    public static EdgeDirection fromString(String param) {
        return valueOf(EdgeDirection.class, param);
    }

    public static EdgeDirection findEdge(KeystrokeLabel label, int x, int y) {
        int left = label.getX();
        int up = label.getY();
        int right = label.getX() + label.getWidth();
        int down = label.getY() + label.getHeight();
        // A point is on an edge when it is strictly within 2 of that edge line and strictly
        // between the two edges that cross it. For example, left 10 matches x 9 to 11. W is
        // checked first, then E, N and S, and the first match wins. A point exactly on a corner
        // matches no edge and gives null.
        int lineSize = 2;
        if (x > left - lineSize  && x < left + lineSize && y > up && y < down) return W;
        if (x > right - lineSize && x < right + lineSize && y > up && y < down) return E;
        if (y > up - lineSize && y < up + lineSize && x > left && x < right) return N;
        if (y > down - lineSize && y < down + lineSize && x > left && x < right) return S;
        return null;
    }
}
