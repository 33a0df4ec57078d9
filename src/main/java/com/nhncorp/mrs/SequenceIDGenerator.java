package com.nhncorp.mrs;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.Date;
import java.util.Random;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * 
 * 시퀀스 ID를 시퀀스파일을 참조하여 생성 반환하는 클래스 
 * 시퀀스 파일이 존재하면 여기서 획득한 값을 사용하고 그렇지 않으면 랜덤으로 값생성을 하여 리턴한다.  
 */
class SequenceIDGenerator {
    private static final int LOWER_BOUND = 1001;
    private static final int UPPER_BOUND = 65535;
    private static final String WINDOWS_FILE_NAME = "C:\\Temp\\mrs_seq_id";
    private static final String LINUX_FILE_NAME = "/var/tmp/mrs_seq_id";

    private final File sequenceFile;

    /**
     * Logs under the MRSEnvironment category, not this class.
     */
    private static final Log log = LogFactory.getLog(MRSEnvironment.class);
    private boolean isFileExist;

    public SequenceIDGenerator() {
        // Only Windows and Linux get a sequence file. Any other OS always uses random ids.
        String platform = System.getProperty("os.name").toUpperCase();

        if (platform.contains("WINDOWS")) {
            sequenceFile = new File(WINDOWS_FILE_NAME);
        } else if (platform.contains("LINUX")) {
            sequenceFile = new File(LINUX_FILE_NAME);
        } else {
            this.isFileExist = false;
            sequenceFile = null;

            return;
        }

        if (sequenceFile.exists()) {
            this.isFileExist = true;
        } else {
            try {
                // isFileExist is true only if this call created the file. A failed creation or a
                // write error means random ids are used from then on.
                this.isFileExist = sequenceFile.createNewFile();

                RandomAccessFile raf = new RandomAccessFile(sequenceFile, "rws");
                // The lock is held until close, so writers in other processes are serialized.
                raf.getChannel().lock();

                // The new file is seeded with a random starting id in the 1001..65535 range.
                raf.writeInt(getRandomSequenceID());
                raf.close();
            } catch (IOException e) {
                this.isFileExist = false;
            }
        }

    }

    /**
     * 시퀀스 ID를 생성하여 반환한다.
     * 
     * <p/>
     * 
     * 시퀀스 ID에 대한 지정된 시퀀스 파일이 없거나 파일을 읽는데 실패할 경우 랜덤 시퀀스 ID 를 만들어 반환한다.
     * 
     * @return 시퀀스 ID
     */
    public int getNextSequenceID() {
        /* 시퀀스 파일을 사용할 수 없을 경우 랜덤 시퀀스 ID 생성 */
        if (!this.isFileExist)
            return getRandomSequenceID();

        RandomAccessFile raf = null;
        try {
            // Reads the current value without a lock and without advancing it.
            raf = new RandomAccessFile(sequenceFile, "r");

            int nextSeqId = raf.readInt();
            raf.close();

            return nextSeqId;
        } catch (Exception e) {
            if (log.isErrorEnabled()) {
                log.error(new StringBuilder(
                        "Cannot get new seuqnce id. Random sequence id used instead; ").append(
                        e.getMessage()).toString());
            }

            return getRandomSequenceID();
        } finally {
            if (raf != null) {
                try {
                    raf.close();
                } catch (IOException ignored) {
                }
            }
        }
    }

    /**
     * 새로운 시퀀스 ID를 생성하여 반환한다.
     * 
     * <p/>
     * 
     * 시퀀스 ID에 대한 지정된 시퀀스 파일에 현재 시퀀스 ID 값에 1을 더한 값을 설정하고 현재의 시퀀스 ID를 반환한다.
     * 
     * <p/>
     * 
     * 시퀀스 ID 에 대한 지정된 시퀀스 파일이 없거나 파일을 읽는데 실패할 경우 랜덤 시퀀스 ID 를 만들어 반환한다.
     * 
     * @return 새로운 시퀀스 ID
     */
    public int getNewSequenceID() {
        if (!this.isFileExist) {
            return getRandomSequenceID();
        }

        RandomAccessFile raf = null;
        try {
            raf = new RandomAccessFile(sequenceFile, "rws");

            // The exclusive lock spans both read and write, so two processes cannot hand out the
            // same id.
            raf.getChannel().lock();

            raf.seek(0);

            int currentSeqId = raf.readInt();

            raf.seek(0);

            // 시퀀스가 범위를 넘어가지 않도록 제한한다.
            int nextSeqId = ((currentSeqId + 1 - LOWER_BOUND) % (UPPER_BOUND - 1000)) + LOWER_BOUND;

            raf.writeInt(nextSeqId);
            raf.close();

            // Returns the value that was read. The file now holds the next one.
            return currentSeqId;
        } catch (Exception e) {
            // Any failure, including a failed lock, falls back to a random id without logging.
            return getRandomSequenceID();
        } finally {
            if (raf != null) {
                try {
                    raf.close();
                } catch (IOException ignored) {
                }
            }
        }
    }

    /**
     * 
     * 시퀀스 파일에 접근이 불가능한 상황에서는 안전한 범위내에서 시퀀스를 만들어 낸다.
     * 
     * @return 적절한 범위의 수
     */
    private int getRandomSequenceID() {
        float swingRange = UPPER_BOUND - LOWER_BOUND;
        float fullSwingRange = Integer.MAX_VALUE;
        // This scales a non-negative int onto the range width. Integer.MAX_VALUE maps to about
        // 1001 + 64534, which is 65535.
        float rangeFactor = swingRange / fullSwingRange;

        // Seeded with the current millisecond, so calls within the same millisecond return the
        // same id.
        Random rand = new Random(new Date().getTime());
        int randomNumber = Math.abs(rand.nextInt());

        return LOWER_BOUND + (int) (randomNumber * rangeFactor);
    }
}
