image p2.png
width 200
height 200
spread 100 100
size 32 32
velocityX 40 80
velocityY 40 80
