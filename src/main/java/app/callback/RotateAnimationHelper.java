package app.callback;

import b.q.b.b.b_2;

public final class RotateAnimationHelper extends b_2 {
    @Override
    public void b() {
        a_4.animate().rotation(90.0f);
    }

    @Override
    public void a() {
    }

    @Override
    public void c() {
    }
}
