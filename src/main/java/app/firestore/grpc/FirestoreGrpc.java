/*
 * Lazily builds and caches gRPC method descriptors for the bidirectional streaming Listen and
 * Write calls of the google.firestore.v1.Firestore service, and creates stubs bound to a channel.
 * Each getter builds its descriptor at most once across threads and afterwards returns that same
 * instance.
 */
package app.firestore.grpc;

import channel.GrpcChannel;

import com.google.firestore.v1.ListenResponse;
import com.google.firestore.v1.k_2;
import com.google.firestore.v1.n_2;
import com.google.firestore.v1.o;

import io.grpc.MethodDescriptor;

import marshalling.ProtoMarshallers;

public abstract class FirestoreGrpc {

    /**
     * Volatile, so a thread that sees a non-null value also sees the fully built descriptor, which
     * the unlocked first check depends on.
     */
    private static volatile MethodDescriptor<n_2, o> writeMethod;
    private static volatile MethodDescriptor<k_2, ListenResponse> listenMethod;

    public static MethodDescriptor<k_2, ListenResponse> getListenMethod() {
        // Reading the volatile field once into a local keeps the common path to a single volatile
        // read.
        MethodDescriptor<k_2, ListenResponse> listenMethod = FirestoreGrpc.listenMethod;
        if(listenMethod == null) {
            synchronized(FirestoreGrpc.class) {
                // Re-read under the class lock, because another thread may have built the
                // descriptor after the first check; without it the descriptor would be built
                // twice.
                listenMethod = FirestoreGrpc.listenMethod;
                if(listenMethod == null) {
                    listenMethod = MethodDescriptor.<k_2, ListenResponse>g()
                            .f(MethodDescriptor.MethodType.BIDI_STREAMING)
                            .b(MethodDescriptor.b("google.firestore.v1.Firestore", "Listen"))
                            .e(true)
                            .c(ProtoMarshallers.marshaller(k_2.j0()))
                            .d(ProtoMarshallers.marshaller(ListenResponse.f0()))
                            .a();
                    FirestoreGrpc.listenMethod = listenMethod;
                }
            }
        }

        return listenMethod;
    }

    public static MethodDescriptor<n_2, o> getWriteMethod() {
        MethodDescriptor<n_2, o> writeMethod = FirestoreGrpc.writeMethod;
        if(writeMethod == null) {
            synchronized(FirestoreGrpc.class) {
                writeMethod = FirestoreGrpc.writeMethod;
                if(writeMethod == null) {
                    writeMethod = MethodDescriptor.<n_2, o>g()
                            .f(MethodDescriptor.MethodType.BIDI_STREAMING)
                            .b(MethodDescriptor.b("google.firestore.v1.Firestore", "Write"))
                            .e(true)
                            .c(ProtoMarshallers.marshaller(n_2.k0()))
                            .d(ProtoMarshallers.marshaller(o.g0()))
                            .a();
                    FirestoreGrpc.writeMethod = writeMethod;
                }
            }
        }

        return writeMethod;
    }

    public static FirestoreStub newStub(GrpcChannel channel) {
        // The anonymous factory creates FirestoreStub instances from a channel and call options,
        // and the library call's result is cast back to FirestoreStub.
        return (FirestoreStub) io.grpc.stub.a_2.e(new io.grpc.stub.b_2.a_2<FirestoreStub>() {
            @Override
            public FirestoreStub a(GrpcChannel channel, io.grpc.b_2 callOptions) {
                return new FirestoreStub(channel, callOptions);
            }
        }, channel);
    }

    public static final class FirestoreStub extends io.grpc.stub.a_2<FirestoreStub> {
        @Override
        protected FirestoreStub a(GrpcChannel channel, io.grpc.b_2 callOptions) {
            return new FirestoreStub(channel, callOptions);
        }

        private FirestoreStub(GrpcChannel channel, io.grpc.b_2 callOptions) {
            super(channel, callOptions);
        }
    }
}
