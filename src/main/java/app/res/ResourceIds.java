/*
 * Holds fixed integer data for other code to read: a long run of named int constants, all between
 * 0 and 73, followed by named int arrays of much larger integers. Nothing here computes anything.
 * Every member is a public static final field, and no field refers to another, so their textual
 * order carries no dependency. Each int constant is copied into its callers at compile time, while
 * each array is one shared object read at run time. Every non-empty array lists its values in
 * ascending order, each larger than the one before.
 */
package app.res;

/**
 * Declared abstract with no abstract methods and no constructor of its own, so it cannot be
 * instantiated directly but still has the default constructor; a subclass can be created and
 * inherits every field. Members are read statically, as ResourceIds.A0, with no instance needed.
 */
public abstract class ResourceIds {
    /**
     * Each int field below is a constant variable, so a read such as ResourceIds.A0 is replaced by
     * 12 in the caller's class file when that caller is compiled. Changing a value here therefore
     * has no effect on already compiled callers until they are rebuilt. Reading one of these
     * fields never triggers initialization of this class, unlike reading one of the arrays further
     * down.
     */
    public static final int A0 = 12;
    public static final int A1 = 33;
    public static final int A3 = 2;
    public static final int A4 = 3;
    /**
     * A5 and A6 both hold 0, and 0 is shared by many other names such as F3, G, L1 and O1. A value
     * alone therefore does not tell which name produced it. A switch that used two of these names
     * as case labels with equal values, such as A5 and A6, would not compile because of the
     * duplicate label.
     */
    public static final int A5 = 0;
    public static final int A6 = 0;
    public static final int A7 = 8;
    public static final int A8 = 16;
    /**
     * A9, B9, C9 and D9 run 70, 71, 72, 73 in order; D9 at 73 is the largest int constant in the
     * class.
     */
    public static final int A9 = 70;
    public static final int B0 = 13;
    public static final int B1 = 34;
    public static final int B3 = 3;
    public static final int B4 = 4;
    public static final int B5 = 1;
    public static final int B7 = 9;
    public static final int B8 = 17;
    public static final int B9 = 71;
    /**
     * Java names are case-sensitive, so C0 here and the array C further down are separate fields,
     * as are a0 and A0 (20 and 12).
     */
    public static final int C0 = 14;
    public static final int C1 = 35;
    public static final int C3 = 4;
    public static final int C4 = 5;
    public static final int C5 = 2;
    public static final int C7 = 10;
    public static final int C8 = 18;
    public static final int C9 = 72;
    public static final int D0 = 15;
    public static final int D1 = 36;
    public static final int D4 = 6;
    public static final int D5 = 3;
    public static final int D7 = 11;
    public static final int D8 = 19;
    public static final int D9 = 73;
    public static final int E0 = 16;
    public static final int E1 = 37;
    public static final int E4 = 7;
    public static final int E5 = 4;
    public static final int E6 = 0;
    public static final int E7 = 12;
    public static final int E8 = 20;
    public static final int F0 = 17;
    public static final int F1 = 39;
    public static final int F3 = 0;
    public static final int F4 = 8;
    public static final int F6 = 1;
    public static final int F7 = 13;
    public static final int F8 = 21;
    public static final int F9 = 0;
    /**
     * The single uppercase letters G through Z hold 0 through 19 in alphabetical order, for
     * example G = 0, Q = 10 and Z = 19. Each is a distinct field from the uppercase-letter arrays
     * A to F and the two-character names that share its letter.
     */
    public static final int G = 0;
    public static final int G0 = 18;
    public static final int G1 = 40;
    public static final int G2 = 0;
    public static final int G3 = 1;
    public static final int G4 = 9;
    public static final int G6 = 2;
    public static final int G7 = 14;
    public static final int G8 = 22;
    public static final int G9 = 1;
    public static final int H = 1;
    public static final int H0 = 19;
    public static final int H1 = 41;
    public static final int H2 = 1;
    public static final int H3 = 2;
    public static final int H6 = 3;
    public static final int H7 = 15;
    public static final int H8 = 23;
    public static final int H9 = 2;
    public static final int I = 2;
    public static final int I0 = 20;
    public static final int I3 = 3;
    public static final int I4 = 0;
    public static final int I6 = 4;
    public static final int I7 = 16;
    public static final int I8 = 24;
    public static final int J = 3;
    public static final int J0 = 21;
    public static final int J2 = 0;
    public static final int J3 = 4;
    public static final int J4 = 1;
    public static final int J6 = 5;
    public static final int J7 = 17;
    public static final int J8 = 25;
    public static final int K = 4;
    public static final int K0 = 23;
    public static final int K2 = 1;
    public static final int K3 = 5;
    public static final int K4 = 2;
    public static final int K6 = 6;
    public static final int K7 = 18;
    public static final int K8 = 26;
    public static final int L = 5;
    public static final int L1 = 0;
    public static final int L2 = 2;
    public static final int L3 = 6;
    public static final int L4 = 3;
    public static final int L6 = 7;
    public static final int L7 = 19;
    public static final int L8 = 27;
    public static final int M = 6;
    public static final int M1 = 1;
    public static final int M2 = 3;
    public static final int M4 = 4;
    public static final int M6 = 8;
    public static final int M7 = 20;
    public static final int M8 = 28;
    public static final int N = 7;
    public static final int N2 = 4;
    public static final int N3 = 0;
    public static final int N4 = 5;
    public static final int N6 = 9;
    public static final int N7 = 21;
    public static final int N8 = 29;
    public static final int O = 8;
    public static final int O0 = 3;
    public static final int O1 = 0;
    public static final int O2 = 5;
    public static final int O3 = 1;
    public static final int O4 = 6;
    public static final int O7 = 22;
    /**
     * The names ending in 8 from A8 to Z8 form an unbroken run, A8 = 16 up to Z8 = 41, so each
     * letter step adds exactly one.
     */
    public static final int O8 = 30;
    public static final int P = 9;
    public static final int P1 = 1;
    public static final int P2 = 6;
    public static final int P3 = 2;
    public static final int P4 = 7;
    public static final int P5 = 0;
    public static final int P7 = 23;
    public static final int P8 = 31;
    public static final int Q = 10;
    public static final int Q0 = 0;
    public static final int Q1 = 2;
    public static final int Q2 = 7;
    public static final int Q3 = 3;
    public static final int Q4 = 11;
    public static final int Q5 = 1;
    public static final int Q6 = 2;
    public static final int Q7 = 24;
    /**
     * Q8 at 32 sits between P8 at 31 and R8 at 33, consistent with the run that starts at A8.
     */
    public static final int Q8 = 32;
    public static final int R = 11;
    public static final int R2 = 8;
    public static final int R3 = 4;
    public static final int R4 = 12;
    public static final int R5 = 2;
    public static final int R6 = 3;
    public static final int R7 = 25;
    public static final int R8 = 33;
    public static final int S = 12;
    public static final int S1 = 0;
    public static final int S2 = 9;
    public static final int S3 = 5;
    public static final int S5 = 3;
    public static final int S6 = 4;
    public static final int S7 = 26;
    public static final int S8 = 34;
    public static final int T = 13;
    public static final int T0 = 0;
    public static final int T1 = 1;
    public static final int T2 = 10;
    public static final int T3 = 6;
    public static final int T4 = 0;
    public static final int T5 = 4;
    public static final int T6 = 5;
    public static final int T8 = 35;
    public static final int U = 14;
    public static final int U0 = 1;
    public static final int U1 = 2;
    public static final int U2 = 11;
    public static final int U3 = 7;
    public static final int U4 = 1;
    public static final int U6 = 6;
    public static final int U7 = 0;
    public static final int U8 = 36;
    public static final int V = 15;
    public static final int V0 = 2;
    public static final int V1 = 3;
    public static final int V2 = 12;
    public static final int V3 = 8;
    public static final int V4 = 2;
    public static final int V5 = 0;
    public static final int V7 = 1;
    public static final int V8 = 37;
    public static final int W = 16;
    public static final int W0 = 3;
    public static final int W1 = 4;
    public static final int W2 = 15;
    public static final int W3 = 9;
    public static final int W4 = 3;
    public static final int W5 = 1;
    public static final int W7 = 2;
    public static final int W8 = 38;
    public static final int X = 17;
    public static final int X0 = 4;
    public static final int X1 = 5;
    public static final int X2 = 16;
    public static final int X3 = 10;
    public static final int X4 = 4;
    public static final int X5 = 2;
    public static final int X7 = 3;
    public static final int X8 = 39;
    public static final int Y = 18;
    public static final int Y0 = 5;
    public static final int Y1 = 6;
    public static final int Y3 = 11;
    public static final int Y4 = 6;
    public static final int Y5 = 3;
    public static final int Y6 = 0;
    public static final int Y7 = 4;
    public static final int Y8 = 40;
    public static final int Z = 19;
    public static final int Z0 = 6;
    public static final int Z1 = 7;
    public static final int Z2 = 0;
    public static final int Z3 = 12;
    public static final int Z4 = 7;
    public static final int Z5 = 4;
    public static final int Z6 = 1;
    public static final int Z7 = 5;
    public static final int Z8 = 41;
    /**
     * Lowercase names with a trailing digit start here. Their values are independent of the
     * uppercase names with the same letters: a0 is 20 while A0 is 12, and a9 is 42 while A9 is 70.
     */
    public static final int a0 = 20;
    public static final int a1 = 7;
    public static final int a2 = 8;
    public static final int a4 = 13;
    public static final int a5 = 8;
    public static final int a6 = 5;
    public static final int a7 = 2;
    public static final int a8 = 6;
    /**
     * From a9 = 42 the lowercase names ending in 9 rise by one per letter up to t9 = 61.
     */
    public static final int a9 = 42;
    public static final int b0 = 21;
    public static final int b1 = 8;
    public static final int b2 = 9;
    public static final int b4 = 14;
    public static final int b5 = 9;
    public static final int b6 = 6;
    public static final int b7 = 3;
    public static final int b8 = 7;
    public static final int b9 = 43;
    public static final int c0 = 22;
    public static final int c1 = 9;
    public static final int c2 = 10;
    public static final int c4 = 15;
    public static final int c5 = 10;
    public static final int c6 = 7;
    public static final int c7 = 4;
    public static final int c8 = 8;
    public static final int c9 = 44;
    public static final int d0 = 23;
    public static final int d1 = 10;
    public static final int d2 = 11;
    public static final int d4 = 16;
    public static final int d6 = 8;
    public static final int d7 = 5;
    public static final int d8 = 9;
    public static final int d9 = 45;
    public static final int e0 = 24;
    public static final int e1 = 11;
    public static final int e2 = 12;
    public static final int e3 = 0;
    public static final int e4 = 19;
    public static final int e6 = 9;
    public static final int e7 = 6;
    public static final int e8 = 10;
    public static final int e9 = 46;
    public static final int f0 = 25;
    public static final int f1 = 12;
    public static final int f2 = 13;
    public static final int f3 = 1;
    public static final int f4 = 20;
    public static final int f5 = 0;
    public static final int f6 = 10;
    public static final int f7 = 7;
    public static final int f8 = 12;
    public static final int f9 = 47;
    public static final int g0 = 26;
    public static final int g1 = 13;
    public static final int g2 = 14;
    public static final int g3 = 2;
    public static final int g4 = 21;
    public static final int g5 = 1;
    public static final int g6 = 11;
    public static final int g7 = 8;
    public static final int g8 = 14;
    public static final int g9 = 48;
    public static final int h1 = 14;
    public static final int h2 = 15;
    public static final int h5 = 2;
    public static final int h6 = 12;
    public static final int h7 = 9;
    public static final int h9 = 49;
    public static final int i1 = 15;
    public static final int i2 = 16;
    public static final int i4 = 0;
    public static final int i5 = 3;
    public static final int i6 = 13;
    public static final int i8 = 0;
    public static final int i9 = 50;
    public static final int j1 = 16;
    public static final int j2 = 17;
    public static final int j4 = 1;
    public static final int j6 = 14;
    public static final int j9 = 51;
    public static final int k0 = 0;
    public static final int k1 = 17;
    public static final int k2 = 18;
    public static final int k4 = 2;
    public static final int k5 = 0;
    public static final int k6 = 15;
    public static final int k8 = 0;
    public static final int k9 = 52;
    /**
     * The single lowercase letters l through t hold 0 through 8 in alphabetical order, and w, x
     * and y start again at 0, 1 and 2. These int fields do not clash with the single-letter arrays
     * a to k, u, v and z, since no letter is used twice.
     */
    public static final int l = 0;
    public static final int l0 = 1;
    public static final int l1 = 18;
    public static final int l2 = 19;
    public static final int l4 = 3;
    public static final int l5 = 1;
    public static final int l8 = 1;
    public static final int l9 = 53;
    public static final int m = 1;
    public static final int m0 = 2;
    public static final int m1 = 19;
    public static final int m2 = 20;
    public static final int m8 = 2;
    public static final int m9 = 54;
    public static final int n = 2;
    public static final int n1 = 20;
    public static final int n2 = 21;
    public static final int n4 = 1;
    public static final int n5 = 0;
    public static final int n8 = 3;
    public static final int n9 = 55;
    public static final int o = 3;
    public static final int o0 = 0;
    public static final int o1 = 21;
    public static final int o2 = 22;
    public static final int o4 = 2;
    public static final int o5 = 1;
    public static final int o8 = 4;
    public static final int o9 = 56;
    public static final int p = 4;
    public static final int p0 = 1;
    public static final int p1 = 22;
    public static final int p2 = 23;
    public static final int p4 = 3;
    public static final int p7 = 0;
    public static final int p8 = 5;
    public static final int p9 = 57;
    public static final int q = 5;
    public static final int q0 = 2;
    public static final int q1 = 23;
    public static final int q4 = 4;
    public static final int q8 = 6;
    public static final int q9 = 58;
    public static final int r = 6;
    public static final int r0 = 3;
    public static final int r1 = 24;
    public static final int r2 = 0;
    public static final int r4 = 5;
    public static final int r5 = 0;
    public static final int r8 = 7;
    public static final int r9 = 59;
    public static final int s = 7;
    public static final int s0 = 4;
    public static final int s1 = 25;
    public static final int s2 = 1;
    public static final int s4 = 7;
    public static final int s5 = 1;
    public static final int s7 = 0;
    public static final int s8 = 8;
    public static final int s9 = 60;
    public static final int t = 8;
    public static final int t0 = 5;
    public static final int t1 = 26;
    public static final int t4 = 8;
    public static final int t5 = 2;
    public static final int t6 = 0;
    public static final int t7 = 1;
    public static final int t8 = 9;
    public static final int t9 = 61;
    public static final int u0 = 6;
    public static final int u1 = 27;
    public static final int u4 = 9;
    public static final int u7 = 2;
    public static final int u8 = 10;
    /**
     * u9 jumps to 64 after t9 at 61, and the run then continues by one per letter to z9 = 69 and
     * on to A9 = 70. No field in the class holds 62 or 63.
     */
    public static final int u9 = 64;
    public static final int v0 = 7;
    public static final int v1 = 28;
    public static final int v4 = 10;
    public static final int v5 = 0;
    public static final int v7 = 3;
    public static final int v8 = 11;
    public static final int v9 = 65;
    public static final int w = 0;
    public static final int w0 = 8;
    public static final int w1 = 29;
    public static final int w5 = 1;
    public static final int w7 = 4;
    public static final int w8 = 12;
    public static final int w9 = 66;
    public static final int x = 1;
    public static final int x0 = 9;
    public static final int x1 = 30;
    public static final int x4 = 0;
    public static final int x5 = 2;
    public static final int x6 = 0;
    public static final int x7 = 5;
    public static final int x8 = 13;
    public static final int x9 = 67;
    public static final int y = 2;
    public static final int y0 = 10;
    public static final int y1 = 31;
    public static final int y3 = 0;
    public static final int y4 = 1;
    public static final int y7 = 6;
    public static final int y8 = 14;
    public static final int y9 = 68;
    public static final int z0 = 11;
    public static final int z1 = 32;
    public static final int z3 = 1;
    public static final int z4 = 2;
    public static final int z7 = 7;
    public static final int z8 = 15;
    public static final int z9 = 69;
    /**
     * The arrays start here. final fixes only the reference, not the contents: any code that can
     * see this field can change an element, and that change is seen by every other reader, since
     * all of them share this one array. The arrays are not constant expressions, so they are built
     * when the class is initialized and read from here at run time.
     */
    public static final int[] a = new int[]{2130968700, 2130968707, 2130968708, 2130969043, 2130969044, 2130969045,
            2130969046, 2130969047, 2130969048, 2130969094, 2130969124, 2130969125, 2130969191, 2130969384, 2130969392,
            2130969401, 2130969402, 2130969413, 2130969437, 2130969464, 2130969622, 2130969820, 2130969907, 2130969928,
            2130969929, 2130970155, 2130970159, 2130970310, 2130970324};
    /**
     * b holds the single value 16842931, which is also the first element of A2, u3 and m6.
     */
    public static final int[] b = new int[]{16842931};
    /**
     * c's single value 16843071 also appears inside N0, v2, w2, y2, J9 and j8.
     */
    public static final int[] c = new int[]{16843071};
    /**
     * d is empty, and so is z further down. They are two separate zero-length arrays, so d == z is
     * false even though Arrays.equals(d, z) is true, and a loop over either runs zero times.
     */
    public static final int[] d = new int[0];
    public static final int[] e = new int[]{2130968700, 2130968707, 2130968953, 2130969384, 2130970159, 2130970324};
    public static final int[] f = new int[]{2130969244, 2130969444};
    public static final int[] g = new int[]{16842994, 2130968780, 2130968783, 2130969606, 2130969607, 2130969811,
            2130970044, 2130970065};
    /**
     * h has the same six values in the same order as k7 further down, but the two are separate
     * objects. Arrays.equals(h, k7) is true while h == k7 is false, and writing to an element of
     * one leaves the other unchanged.
     */
    public static final int[] h = new int[]{16843036, 16843156, 16843157, 16843158, 16843532, 16843533};
    /**
     * The value 16843161 ends i, starts j and is the only element of l7, so all three contain it
     * at some position.
     */
    public static final int[] i = new int[]{16842960, 16843161};
    public static final int[] j = new int[]{16843161, 16843849, 16843850, 16843851};
    /**
     * 2130969191 appears here and also in a, i0, D2, E2, I2, M3, U5, m6, B6 and X6. Editing it in
     * one array does not change the others.
     */
    public static final int[] k = new int[]{16842964, 16843919, 16844096, 2130969191, 2130969245, 2130969591,
            2130969592, 2130969593, 2130970141};
    public static final int[] u = new int[]{2130970130, 2130970131, 2130970136, 2130970137};
    public static final int[] v = new int[]{2130969586, 2130969587, 2130969588};
    /**
     * z is a second empty array, distinct from d.
     */
    public static final int[] z = new int[0];
    public static final int[] A = new int[]{16843033, 2130970116, 2130970307, 2130970308};
    public static final int[] B = new int[]{16843074, 2130970296, 2130970297, 2130970298};
    public static final int[] C = new int[]{16842804, 16843117, 16843118, 16843119, 16843120, 16843666, 16843667};
    public static final int[] D = new int[]{16842804, 2130968677, 2130968678, 2130968679, 2130968680, 2130968681,
            2130969157, 2130969158, 2130969159, 2130969161, 2130969163, 2130969164, 2130969165, 2130969166, 2130969200,
            2130969287, 2130969335, 2130969345, 2130969501, 2130969598, 2130970210, 2130970266};
    /**
     * E begins with two values below 16843000, and every later value exceeds 2130968580. Keeping
     * ascending order means a new value in the lower range goes before 2130968581, and a larger
     * one goes into its sorted place among the rest.
     */
    public static final int[] E = new int[]{16842839, 16842926, 2130968581, 2130968582, 2130968583, 2130968584,
            2130968585, 2130968586, 2130968587, 2130968588, 2130968589, 2130968590, 2130968591, 2130968592, 2130968593,
            2130968596, 2130968597, 2130968598, 2130968599, 2130968600, 2130968601, 2130968602, 2130968603, 2130968604,
            2130968605, 2130968606, 2130968607, 2130968608, 2130968609, 2130968610, 2130968611, 2130968612, 2130968613,
            2130968614, 2130968621, 2130968626, 2130968627, 2130968628, 2130968629, 2130968675, 2130968752, 2130968772,
            2130968773, 2130968774, 2130968775, 2130968776, 2130968785, 2130968786, 2130968887, 2130968898, 2130968966,
            2130968967, 2130968968, 2130968970, 2130968971, 2130968972, 2130968973, 2130968999, 2130969001, 2130969023,
            2130969060, 2130969117, 2130969119, 2130969121, 2130969131, 2130969143, 2130969171, 2130969172, 2130969175,
            2130969176, 2130969177, 2130969401, 2130969428, 2130969601, 2130969602, 2130969603, 2130969605, 2130969608,
            2130969609, 2130969610, 2130969611, 2130969612, 2130969613, 2130969614, 2130969615, 2130969616, 2130969856,
            2130969857, 2130969858, 2130969906, 2130969908, 2130969945, 2130969947, 2130969948, 2130969949, 2130969999,
            2130970006, 2130970007, 2130970008, 2130970097, 2130970098, 2130970171, 2130970233, 2130970235, 2130970236,
            2130970237, 2130970239, 2130970240, 2130970241, 2130970242, 2130970254, 2130970255, 2130970328, 2130970329,
            2130970332, 2130970333, 2130970390, 2130970408, 2130970409, 2130970410, 2130970411, 2130970412, 2130970413,
            2130970414, 2130970415, 2130970416, 2130970417};
    public static final int[] F = new int[]{2130968673, 2130968701, 2130968711, 2130968712, 2130968713, 2130968714,
            2130968715, 2130968717, 2130968718, 2130968719, 2130968720, 2130968721, 2130968722, 2130968723, 2130968724,
            2130968725, 2130968726, 2130968727, 2130969404, 2130969405, 2130969500, 2130969717, 2130969723, 2130969833,
            2130969836, 2130970386, 2130970387};
    public static final int[] h0 = new int[]{16843065, 2130969389, 2130969438, 2130969443, 2130969755, 2130970033,
            2130970035, 2130970342, 2130970345, 2130970352};
    public static final int[] i0 = new int[]{2130968625, 2130968709, 2130969191, 2130969265, 2130969266, 2130969267,
            2130969268, 2130969269, 2130969270, 2130969271, 2130969393, 2130969745, 2130969819, 2130969848, 2130969850,
            2130969851, 2130969960};
    public static final int[] j0 = new int[]{16843072, 2130969029, 2130969458, 2130970012, 2130970020};
    public static final int[] n0 = new int[]{16843039, 16843040, 16843840, 2130968709, 2130968738, 2130968739,
            2130968740, 2130968741, 2130968742, 2130968744, 2130968745, 2130968746, 2130968747, 2130969359, 2130969656,
            2130969657, 2130969658, 2130969848, 2130969850, 2130969851, 2130969855, 2130970012, 2130970020, 2130970032};
    public static final int[] L0 = new int[]{2130968632};
    public static final int[] M0 = new int[]{2130969944, 2130970030};
    public static final int[] N0 = new int[]{16843071, 16843072, 2130968814, 2130968815, 2130968816, 2130968818,
            2130968819, 2130968820, 2130969049, 2130969050, 2130969052, 2130969053, 2130969055};
    /**
     * P0 holds eleven consecutive integers, 2130968822 through 2130968832, with no gaps.
     */
    public static final int[] P0 = new int[]{2130968822, 2130968823, 2130968824, 2130968825, 2130968826, 2130968827,
            2130968828, 2130968829, 2130968830, 2130968831, 2130968832};
    public static final int[] R0 = new int[]{16843016, 2130968883, 2130968884, 2130968885};
    public static final int[] S0 = new int[]{16842804, 16842901, 16842904, 16842923, 16843039, 16843087, 16843237,
            2130968890, 2130968891, 2130968895, 2130968896, 2130968899, 2130968900, 2130968901, 2130968903, 2130968904,
            2130968905, 2130968906, 2130968907, 2130968908, 2130968909, 2130968914, 2130968915, 2130968916, 2130968918,
            2130968946, 2130968947, 2130968948, 2130968949, 2130968950, 2130968951, 2130968952, 2130969214, 2130969390,
            2130969415, 2130969419, 2130969970, 2130970012, 2130970020, 2130970041, 2130970256, 2130970271};
    public static final int[] I1 = new int[]{2130968889, 2130968910, 2130968911, 2130968912, 2130970009, 2130970066,
            2130970067};
    public static final int[] J1 = new int[]{2130969439, 2130969441, 2130969442};
    public static final int[] K1 = new int[]{2130968941, 2130968944};
    public static final int[] N1 = new int[]{2130968942, 2130969695, 2130970010};
    public static final int[] R1 = new int[]{2130968957, 2130968958, 2130968959, 2130969056, 2130969247, 2130969248,
            2130969249, 2130969250, 2130969251, 2130969252, 2130969253, 2130969254, 2130969264, 2130969347, 2130969722,
            2130969982, 2130969984, 2130970142, 2130970310, 2130970312, 2130970313, 2130970320, 2130970323, 2130970327};
    public static final int[] q2 = new int[]{2130969516, 2130969517};
    public static final int[] t2 = new int[]{16843173, 16843551, 16844359, 2130968633, 2130969493};
    public static final int[] u2 = new int[]{16843015, 2130968777, 2130968788, 2130968789};
    /**
     * v2, w2 and y2 share a long common run from 2130969315 to 2130969333 that skips 2130969328 in
     * all three, yet they differ elsewhere. Each must be edited on its own when a shared value
     * changes.
     */
    public static final int[] v2 = new int[]{16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000,
            16843001, 16843002, 16843039, 16843040, 16843071, 16843072, 16843551, 16843552, 16843553, 16843554,
            16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843701, 16843702, 16843770, 16843840,
            2130968639, 2130968642, 2130968733, 2130968734, 2130968735, 2130968882, 2130969035, 2130969036, 2130969156,
            2130969315, 2130969316, 2130969317, 2130969318, 2130969319, 2130969320, 2130969321, 2130969322, 2130969323,
            2130969324, 2130969325, 2130969326, 2130969327, 2130969329, 2130969330, 2130969331, 2130969332, 2130969333,
            2130969379, 2130969518, 2130969519, 2130969520, 2130969521, 2130969522, 2130969523, 2130969524, 2130969525,
            2130969526, 2130969527, 2130969528, 2130969529, 2130969530, 2130969531, 2130969532, 2130969533, 2130969534,
            2130969535, 2130969536, 2130969537, 2130969538, 2130969539, 2130969540, 2130969541, 2130969542, 2130969543,
            2130969544, 2130969545, 2130969546, 2130969547, 2130969548, 2130969549, 2130969550, 2130969551, 2130969552,
            2130969553, 2130969554, 2130969555, 2130969556, 2130969557, 2130969558, 2130969559, 2130969560, 2130969561,
            2130969562, 2130969563, 2130969565, 2130969566, 2130969570, 2130969571, 2130969572, 2130969573, 2130969574,
            2130969575, 2130969576, 2130969579, 2130969590, 2130969805, 2130969806, 2130969865, 2130969880, 2130969899,
            2130969939, 2130969940, 2130969941, 2130970357, 2130970359, 2130970361, 2130970395};
    public static final int[] w2 = new int[]{16842948, 16842965, 16842966, 16842967, 16842968, 16842969, 16842972,
            16842996, 16842997, 16842998, 16842999, 16843000, 16843001, 16843002, 16843039, 16843040, 16843071,
            16843072, 16843699, 16843700, 16843701, 16843702, 16843840, 16844091, 16844092, 2130968733, 2130968734,
            2130968735, 2130968882, 2130968928, 2130968929, 2130968930, 2130968931, 2130968932, 2130969032, 2130969035,
            2130969036, 2130969315, 2130969316, 2130969317, 2130969318, 2130969319, 2130969320, 2130969321, 2130969322,
            2130969323, 2130969324, 2130969325, 2130969326, 2130969327, 2130969329, 2130969330, 2130969331, 2130969332,
            2130969333, 2130969379, 2130969509, 2130969518, 2130969519, 2130969520, 2130969521, 2130969522, 2130969523,
            2130969524, 2130969525, 2130969526, 2130969527, 2130969528, 2130969529, 2130969530, 2130969531, 2130969532,
            2130969533, 2130969534, 2130969535, 2130969536, 2130969537, 2130969538, 2130969539, 2130969540, 2130969541,
            2130969542, 2130969543, 2130969544, 2130969545, 2130969546, 2130969547, 2130969548, 2130969549, 2130969550,
            2130969551, 2130969552, 2130969553, 2130969554, 2130969555, 2130969556, 2130969557, 2130969558, 2130969559,
            2130969560, 2130969561, 2130969562, 2130969563, 2130969565, 2130969566, 2130969570, 2130969571, 2130969572,
            2130969573, 2130969574, 2130969575, 2130969576, 2130969579, 2130969584, 2130969590};
    public static final int[] x2 = new int[]{2130969038, 2130969889};
    public static final int[] y2 = new int[]{16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000,
            16843001, 16843002, 16843039, 16843040, 16843071, 16843072, 16843189, 16843190, 16843551, 16843552,
            16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843701, 16843702,
            16843770, 16843840, 2130968639, 2130968642, 2130968733, 2130968734, 2130968735, 2130968882, 2130969031,
            2130969035, 2130969036, 2130969114, 2130969156, 2130969315, 2130969316, 2130969317, 2130969318, 2130969319,
            2130969320, 2130969321, 2130969322, 2130969323, 2130969324, 2130969325, 2130969326, 2130969327, 2130969329,
            2130969330, 2130969331, 2130969332, 2130969333, 2130969379, 2130969518, 2130969519, 2130969520, 2130969521,
            2130969522, 2130969523, 2130969524, 2130969525, 2130969526, 2130969527, 2130969528, 2130969529, 2130969530,
            2130969531, 2130969532, 2130969533, 2130969534, 2130969535, 2130969537, 2130969538, 2130969539, 2130969540,
            2130969541, 2130969542, 2130969543, 2130969544, 2130969545, 2130969546, 2130969547, 2130969548, 2130969549,
            2130969550, 2130969551, 2130969552, 2130969553, 2130969554, 2130969555, 2130969556, 2130969557, 2130969558,
            2130969560, 2130969561, 2130969562, 2130969563, 2130969565, 2130969566, 2130969570, 2130969571, 2130969572,
            2130969573, 2130969574, 2130969575, 2130969576, 2130969579, 2130969590, 2130969805, 2130969806, 2130969865,
            2130969880, 2130969899, 2130969941, 2130970128, 2130970359, 2130970361};
    public static final int[] z2 = new int[]{2130969492, 2130970140};
    public static final int[] A2 = new int[]{16842931, 2130969513, 2130969514, 2130969515, 2130969564, 2130969577,
            2130969578};
    public static final int[] B2 = new int[]{2130968672, 2130969088, 2130969089, 2130969090, 2130969091, 2130969092,
            2130969093, 2130969095, 2130969096, 2130969097, 2130969752};
    public static final int[] C2 = new int[]{2130968652, 2130968653, 2130968730, 2130968965, 2130969162, 2130969358,
            2130970095, 2130970277};
    public static final int[] D2 = new int[]{2130969191};
    public static final int[] E2 = new int[]{2130968956, 2130969191, 2130969255, 2130969256, 2130969390, 2130970041,
            2130970054};
    /**
     * F2 holds 2130968736 and 2130968737. Y2 below holds only 2130968736, the first element of F2,
     * as a separate one-element array.
     */
    public static final int[] F2 = new int[]{2130968736, 2130968737};
    public static final int[] I2 = new int[]{16842766, 2130968709, 2130968710, 2130968751, 2130969191, 2130969214,
            2130969272, 2130969273, 2130969390, 2130969409, 2130969719, 2130969920, 2130969970, 2130970012, 2130970020,
            2130970041, 2130970378};
    public static final int[] Y2 = new int[]{2130968736};
    public static final int[] a3 = new int[]{16842927, 2130969290, 2130969291, 2130969292, 2130969293, 2130969294,
            2130969295, 2130969296, 2130969297, 2130969476, 2130969599};
    /**
     * b3 holds eight consecutive integers, 2130969336 through 2130969343.
     */
    public static final int[] b3 = new int[]{2130969336, 2130969337, 2130969338, 2130969339, 2130969340, 2130969341,
            2130969342, 2130969343};
    public static final int[] c3 = new int[]{16844082, 16844083, 16844095, 16844143, 16844144, 2130969334, 2130969344,
            2130969345, 2130969346, 2130970366};
    public static final int[] d3 = new int[]{16843017, 16843264, 2130969349};
    public static final int[] h3 = new int[]{16842755, 16842960, 16842961};
    public static final int[] i3 = new int[]{16842755, 16842961};
    public static final int[] j3 = new int[]{16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265,
            16843275, 16844048, 16844049, 16844050, 16844051};
    /**
     * k3 starts with 16843173, which also starts t2 and appears inside O5. Its second value,
     * 16844052, keeps the ascending order.
     */
    public static final int[] k3 = new int[]{16843173, 16844052};
    public static final int[] l3 = new int[]{2130968635, 2130968748, 2130968770, 2130969059, 2130969083, 2130969429,
            2130969430, 2130969431, 2130969432, 2130969846, 2130969972, 2130969973, 2130969975, 2130970400};
    public static final int[] m3 = new int[]{2130969656, 2130969657, 2130969658, 2130969848, 2130969850, 2130969851,
            2130969853, 2130969855};
    public static final int[] n3 = new int[]{16843551, 16843552, 16843553, 16843554, 16843555, 16843556, 16843557,
            16843558, 16843559, 16843560, 16843770, 16843840, 2130969087, 2130969353, 2130969805, 2130969807,
            2130970357, 2130970359, 2130970361};
    /**
     * o3 and q3 hold 21 values each and agree on their first 16. o3 then ends 2130970402 to
     * 2130970406, while q3 ends 2130970401 to 2130970405, so the two are not interchangeable.
     */
    public static final int[] o3 = new int[]{16843551, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559,
            16843560, 16843770, 16843840, 2130969087, 2130969353, 2130969805, 2130969807, 2130970359, 2130970361,
            2130970402, 2130970403, 2130970404, 2130970405, 2130970406};
    public static final int[] p3 = new int[]{2130969087, 2130969156, 2130969353, 2130969490, 2130969807, 2130969865,
            2130969873, 2130969874, 2130969875, 2130969876, 2130970068, 2130970359};
    public static final int[] q3 = new int[]{16843551, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559,
            16843560, 16843770, 16843840, 2130969087, 2130969353, 2130969805, 2130969807, 2130970359, 2130970361,
            2130970401, 2130970402, 2130970403, 2130970404, 2130970405};
    public static final int[] r3 = new int[]{2130969353, 2130969807, 2130969808, 2130969809, 2130969837, 2130969839,
            2130969840, 2130970363, 2130970364, 2130970365, 2130970392, 2130970393, 2130970394};
    public static final int[] s3 = new int[]{16842948, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002,
            16843701, 16843702, 2130968733, 2130968734, 2130968735, 2130968882, 2130969035, 2130969036, 2130969379,
            2130969518, 2130969519, 2130969520, 2130969521, 2130969522, 2130969523, 2130969524, 2130969525, 2130969526,
            2130969527, 2130969528, 2130969529, 2130969530, 2130969531, 2130969532, 2130969533, 2130969534, 2130969535,
            2130969536, 2130969537, 2130969538, 2130969539, 2130969540, 2130969541, 2130969542, 2130969543, 2130969544,
            2130969545, 2130969546, 2130969547, 2130969548, 2130969549, 2130969550, 2130969551, 2130969553, 2130969554,
            2130969555, 2130969556, 2130969557, 2130969558, 2130969559, 2130969560, 2130969561, 2130969562, 2130969563,
            2130969565, 2130969566, 2130969570, 2130969571, 2130969572, 2130969573, 2130969574, 2130969575, 2130969576,
            2130969579, 2130969590, 2130969718, 2130969725, 2130969754, 2130969758};
    public static final int[] t3 = new int[]{16842927, 16842948, 16843046, 16843047, 16843048, 2130969125, 2130969136,
            2130969726, 2130970039};
    public static final int[] u3 = new int[]{16842931, 16842996, 16842997, 16843137};
    public static final int[] v3 = new int[]{2130969436, 2130969440, 2130970351};
    public static final int[] w3 = new int[]{16843436, 16843437};
    public static final int[] x3 = new int[]{2130968702, 2130968703, 2130968704, 2130968705, 2130968709};
    /**
     * D3 holds six consecutive integers, 2130969667 through 2130969672. I5 further down has the
     * same shape, 2130969759 through 2130969764.
     */
    public static final int[] D3 = new int[]{2130969667, 2130969668, 2130969669, 2130969670, 2130969671, 2130969672};
    public static final int[] E3 = new int[]{16843296, 16843916, 2130969170, 2130970060, 2130970061, 2130970062,
            2130970063};
    public static final int[] M3 = new int[]{16842964, 16843191, 16843192, 16843193, 16843194, 16843237, 2130968709,
            2130968710, 2130969071, 2130969191, 2130969413, 2130969416, 2130969417, 2130969418, 2130969420, 2130969421,
            2130969970, 2130970012, 2130970020, 2130970144, 2130970145, 2130970325};
    public static final int[] h4 = new int[]{16842766, 2130968888, 2130970009, 2130970067};
    public static final int[] m4 = new int[]{16843277, 2130968709, 2130969101, 2130969102, 2130969103, 2130969104,
            2130969826, 2130969946, 2130970423, 2130970424, 2130970425};
    public static final int[] w4 = new int[]{16843191, 16843192, 16843193, 16843194, 2130969454, 2130969469,
            2130969470, 2130969478, 2130969479, 2130969484};
    public static final int[] H4 = new int[]{16843237, 2130968817, 2130968890, 2130968892, 2130968893, 2130968894,
            2130968895, 2130969970, 2130970012, 2130970020, 2130970133, 2130970144, 2130970145};
    public static final int[] S4 = new int[]{16843015, 2130968777, 2130968779, 2130968781, 2130968782, 2130968788,
            2130968880, 2130968897, 2130969221, 2130969240, 2130970380};
    public static final int[] d5 = new int[]{2130970134, 2130970135};
    public static final int[] e5 = new int[]{2130969126, 2130969132, 2130969133, 2130969141, 2130969502};
    /**
     * j5 holds 2130968788 and 2130970380, and both also appear in S4. o7 further down holds
     * 2130970380 alone.
     */
    public static final int[] j5 = new int[]{2130968788, 2130970380};
    /**
     * m5 is the pair 2130970012, 2130970020. The same two values sit next to each other inside n0,
     * S0, I2, M3, H4, l6, m6, O6, P6, X6 and j8.
     */
    public static final int[] m5 = new int[]{2130970012, 2130970020};
    public static final int[] p5 = new int[]{2130970281, 2130970282, 2130970283, 2130970284, 2130970346, 2130970347,
            2130970348};
    /**
     * q5 and u5 differ only in their first element, 16843958 here and 16842804 in u5. Both
     * continue with 16844159 and 2130969598.
     */
    public static final int[] q5 = new int[]{16843958, 16844159, 2130969598};
    public static final int[] u5 = new int[]{16842804, 16844159, 2130969598};
    public static final int[] y5 = new int[]{2130968709, 2130968943, 2130969491};
    public static final int[] z5 = new int[]{2130969623, 2130969625, 2130969819, 2130970156, 2130970311};
    public static final int[] F5 = new int[]{16842766, 16842960, 16843156, 16843230, 16843231, 16843232};
    public static final int[] G5 = new int[]{16842754, 16842766, 16842960, 16843014, 16843156, 16843230, 16843231,
            16843233, 16843234, 16843235, 16843236, 16843237, 16843375, 2130968595, 2130968615, 2130968617, 2130968634,
            2130969039, 2130969420, 2130969421, 2130969835, 2130970034, 2130970335};
    public static final int[] H5 = new int[]{16842926, 16843052, 16843053, 16843054, 16843055, 16843056, 16843057,
            2130969919, 2130970148};
    public static final int[] I5 = new int[]{2130969759, 2130969760, 2130969761, 2130969762, 2130969763, 2130969764};
    public static final int[] J5 = new int[]{2130968639, 2130968642, 2130969156, 2130969804, 2130969806, 2130969865,
            2130969939, 2130969940, 2130969941, 2130970359};
    public static final int[] K5 = new int[]{2130969838, 2130969841};
    public static final int[] L5 = new int[]{2130968649, 2130969084, 2130969509, 2130969765, 2130969805, 2130970042};
    public static final int[] M5 = new int[]{2130969105, 2130969510};
    public static final int[] N5 = new int[]{2130970207, 2130970208, 2130970209};
    public static final int[] O5 = new int[]{16843093, 16843097, 16843173, 2130969655, 2130970012};
    public static final int[] U5 = new int[]{2130968618, 2130968709, 2130969191, 2130969451, 2130969452, 2130969460,
            2130969461, 2130969465, 2130969466, 2130969468, 2130969481, 2130969482, 2130969483, 2130969484, 2130969498,
            2130969744};
    public static final int[] l6 = new int[]{2130969383, 2130969463, 2130969751, 2130969848, 2130969853, 2130969855,
            2130970012, 2130970020};
    public static final int[] m6 = new int[]{16842931, 16842964, 16842973, 16843039, 2130968754, 2130969132,
            2130969133, 2130969168, 2130969191, 2130969383, 2130969452, 2130969455, 2130969459, 2130969460, 2130969461,
            2130969462, 2130969468, 2130969469, 2130969470, 2130969471, 2130969472, 2130969473, 2130969474, 2130969475,
            2130969480, 2130969482, 2130969484, 2130969485, 2130969744, 2130970012, 2130970020, 2130970149, 2130970150,
            2130970151, 2130970152, 2130970336};
    public static final int[] n6 = new int[]{2130968939, 2130970205};
    public static final int[] o6 = new int[]{2130968674, 2130969153, 2130969154, 2130969155, 2130969597, 2130969714,
            2130969724, 2130969810, 2130969824, 2130969843, 2130969971, 2130970108, 2130970109, 2130970110, 2130970111,
            2130970112, 2130970337, 2130970338, 2130970339};
    public static final int[] p6 = new int[]{16843126, 16843465, 2130969845};
    public static final int[] q6 = new int[]{2130970129};
    public static final int[] r6 = new int[]{16842972, 16843551, 2130969552, 2130969805, 2130970395};
    public static final int[] s6 = new int[]{2130969695};
    public static final int[] u6 = new int[]{2130969756, 2130970384};
    public static final int[] v6 = new int[]{2130969847, 2130969854};
    public static final int[] w6 = new int[]{16842948, 16842987, 16842993, 2130969274, 2130969275, 2130969276,
            2130969277, 2130969278, 2130969511, 2130969967, 2130970082, 2130970117};
    public static final int[] y6 = new int[]{2130969445};
    public static final int[] z6 = new int[]{2130968743};
    public static final int[] B6 = new int[]{16842804, 16843087, 16843088, 2130968709, 2130969106, 2130969109,
            2130969191, 2130969348, 2130969391, 2130969819, 2130970144, 2130970145, 2130970309};
    public static final int[] C6 = new int[]{16842804, 16842970, 16843039, 16843087, 16843088, 16843296, 16843364,
            2130968640, 2130968641, 2130968676, 2130968699, 2130968709, 2130968946, 2130969028, 2130969108, 2130969361,
            2130969383, 2130969391, 2130969422, 2130969508, 2130969942, 2130969943, 2130969994, 2130969995, 2130969997,
            2130970153, 2130970165, 2130970379, 2130970398};
    public static final int[] D6 = new int[]{2130969066, 2130969067, 2130969068, 2130969069, 2130969070, 2130969072,
            2130969073, 2130969074, 2130969075, 2130969076};
    public static final int[] O6 = new int[]{2130969049, 2130969050, 2130969051, 2130969052, 2130969053, 2130969054,
            2130969055, 2130970012, 2130970020, 2130970144, 2130970145};
    public static final int[] P6 = new int[]{16843039, 16843040, 16843840, 2130968709, 2130968738, 2130969065,
            2130970012, 2130970020};
    public static final int[] V6 = new int[]{16842766, 16842788, 16843078, 16843486, 16843487, 2130969381, 2130969382,
            2130969495, 2130969497, 2130969757, 2130970278, 2130970279, 2130970280, 2130970285, 2130970286, 2130970287,
            2130970291, 2130970292, 2130970293, 2130970294, 2130970295, 2130970299, 2130970300, 2130970301, 2130970342,
            2130970343, 2130970344, 2130970349, 2130970350, 2130970351};
    public static final int[] W6 = new int[]{2130970076, 2130970078, 2130970079};
    public static final int[] X6 = new int[]{16843039, 2130968616, 2130968644, 2130968706, 2130968709, 2130968710,
            2130969191, 2130969715, 2130970012, 2130970020};
    public static final int[] i7 = new int[]{16842930, 16843126, 16843131, 16843362, 2130969907};
    public static final int[] j7 = new int[]{16842960, 2130969037};
    /**
     * k7 repeats h element for element; see h for how the two copies relate.
     */
    public static final int[] k7 = new int[]{16843036, 16843156, 16843157, 16843158, 16843532, 16843533};
    public static final int[] l7 = new int[]{16843161};
    public static final int[] m7 = new int[]{2130969110};
    public static final int[] n7 = new int[]{16843044, 16843045, 16843074, 2130970043, 2130970107, 2130970169,
            2130970170, 2130970172, 2130970288, 2130970289, 2130970290, 2130970341, 2130970353, 2130970354};
    public static final int[] o7 = new int[]{2130970380};
    public static final int[] q7 = new int[]{16842754, 16842994, 16843087};
    /**
     * r7 counts up by one from 2130970173 to 2130970193, then skips to 2130970195, 2130970198,
     * 2130970199 and 2130970201 through 2130970203, for 27 values in all.
     */
    public static final int[] r7 = new int[]{2130970173, 2130970174, 2130970175, 2130970176, 2130970177, 2130970178,
            2130970179, 2130970180, 2130970181, 2130970182, 2130970183, 2130970184, 2130970185, 2130970186, 2130970187,
            2130970188, 2130970189, 2130970190, 2130970191, 2130970192, 2130970193, 2130970195, 2130970198, 2130970199,
            2130970201, 2130970202, 2130970203};
    public static final int[] T7 = new int[]{16842901, 16842902, 16842903, 16842904, 16842906, 16842907, 16843105,
            16843106, 16843107, 16843108, 16843692, 16844165, 2130969335, 2130969345, 2130970210, 2130970266};
    public static final int[] h8 = new int[]{2130970261};
    /**
     * j8 mixes seven values below 16843100 with a long ascending tail of larger ones. Its pair
     * 2130970012, 2130970020 matches m5.
     */
    public static final int[] j8 = new int[]{16842766, 16842906, 16843039, 16843071, 16843088, 16843095, 16843098,
            2130968759, 2130968760, 2130968761, 2130968762, 2130968763, 2130968764, 2130968765, 2130968766, 2130968767,
            2130968768, 2130968769, 2130969077, 2130969078, 2130969079, 2130969080, 2130969081, 2130969082, 2130969085,
            2130969086, 2130969204, 2130969205, 2130969206, 2130969207, 2130969208, 2130969209, 2130969210, 2130969211,
            2130969222, 2130969223, 2130969233, 2130969234, 2130969235, 2130969236, 2130969241, 2130969242, 2130969246,
            2130969385, 2130969386, 2130969387, 2130969388, 2130969397, 2130969398, 2130969399, 2130969400, 2130969859,
            2130969860, 2130969861, 2130969862, 2130969863, 2130969886, 2130969887, 2130969888, 2130969916, 2130969917,
            2130969918, 2130970012, 2130970020, 2130970121, 2130970122, 2130970123, 2130970124, 2130970125, 2130970126,
            2130970127, 2130970162, 2130970163, 2130970164};
    public static final int[] E9 = new int[]{16842804, 2130969212, 2130969213};
    public static final int[] I9 = new int[]{16842927, 16843072, 2130968778, 2130968954, 2130968955, 2130969043,
            2130969044, 2130969045, 2130969046, 2130969047, 2130969048, 2130969622, 2130969624, 2130969716, 2130969744,
            2130969817, 2130969818, 2130969907, 2130970155, 2130970157, 2130970158, 2130970310, 2130970314, 2130970315,
            2130970316, 2130970317, 2130970318, 2130970319, 2130970321, 2130970322};
    public static final int[] J9 = new int[]{16842804, 16842904, 16842965, 16842998, 16843071, 16843072, 16843087,
            2130968709, 2130970040};
    /**
     * K9 repeats 16843552 through 16843560 in order, the same run that appears right after
     * 16843551 in n3.
     */
    public static final int[] K9 = new int[]{16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558,
            16843559, 16843560, 16843770, 16843840, 2130970357};
    public static final int[] L9 = new int[]{16842960, 2130968682, 2130969033, 2130969034, 2130969173, 2130969510,
            2130969802, 2130969865, 2130970118, 2130970358, 2130970360};
    public static final int[] M9 = new int[]{2130969037, 2130969956, 2130969957, 2130969958, 2130969959};
    public static final int[] N9 = new int[]{16842752, 16842970, 2130969849, 2130969852, 2130970276};
    public static final int[] O9 = new int[]{16842964, 2130968709, 2130968710};
    public static final int[] P9 = new int[]{16842948};
    /**
     * Q9 is the last field. Its three values, 16842960, 16842994 and 16842995, are in ascending
     * order like every other non-empty array here.
     */
    public static final int[] Q9 = new int[]{16842960, 16842994, 16842995};
}
