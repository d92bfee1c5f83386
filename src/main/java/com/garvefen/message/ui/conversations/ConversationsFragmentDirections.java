package com.garvefen.message.ui.conversations;

import c.p.k_2;

import j.k.b.m_2;
import j.k.b.o_2;

public final class ConversationsFragmentDirections {

    private ConversationsFragmentDirections() {
    }

    /**
     * Value type keyed on mobiId and nickname together; equals and hashCode must use the same two
     * fields.
     */
    public static final class ConversationsConversation implements k_2 {
        public final int mobiId;
        public final String nickname;

        public ConversationsConversation(int mobiId, String nickname) {
            o_2.f(nickname, "nickname");
            this.mobiId = mobiId;
            this.nickname = nickname;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof ConversationsConversation)) {
                return false;
            } else {
                ConversationsConversation that = (ConversationsConversation) other;
                if (this.mobiId != that.mobiId) {
                    return false;
                } else if (!o_2.a(this.nickname, that.nickname)) {
                    return false;
                } else {
                    return true;
                }
            }
        }

        @Override
        public int hashCode() {
            // Agrees with equals: for mobiId 2 the hash is 62 plus the nickname's hash, so equal
            // objects always hash alike.
            return this.nickname.hashCode() + Integer.hashCode(this.mobiId) * 31;
        }

        @Override
        public String toString() {
            return "ConversationsConversation(mobiId=" + this.mobiId + ", nickname=" + this.nickname + ')';
        }
    }

    /**
     * Factory for the action; the private constructor means the static Companion below is the only
     * instance.
     */
    public static final class Companion {
        private Companion() {
        }

        public final k_2 conversationsConversation(int mobiId, String nickname) {
            o_2.f(nickname, "nickname");
            return new ConversationsFragmentDirections.ConversationsConversation(mobiId, nickname);
        }

        public Companion(m_2 marker) {
            this();
        }
    }

    public static final ConversationsFragmentDirections.Companion Companion = new ConversationsFragmentDirections.Companion(null);
}
